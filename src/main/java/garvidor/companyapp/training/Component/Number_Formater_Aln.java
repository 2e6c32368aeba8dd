package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Number_Formater_Aln {

    /** Groups thousands with commas: "1500000" becomes "1,500,000". */
    public String GetMoneyFormat(String number) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(number));
    }

    /** Turns the digits 0-9 into Persian digits and leaves every other character. */
    public String replaceEngToArb(String text) {
        StringBuilder out = new StringBuilder(text);
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (c >= '0' && c <= '9')
                out.setCharAt(i, (char) ('\u06F0' + c - '0'));
        }
        return out.toString();
    }
}
