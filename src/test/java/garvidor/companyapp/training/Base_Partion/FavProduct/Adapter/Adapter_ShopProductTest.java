/*
 * Feeds three products to the shop adapter inside a real RecyclerView and checks each row's text,
 * price formatting, discount display and image size. It then taps the last row to check that it
 * opens the product screen. A second test checks Number_Formater_Aln directly.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.Number_Formater_Aln;

/**
 * At mdpi, 1080dp is 1080 pixels wide. The expected image size fits this width: 360 is 1080/3, and
 * 270 is three quarters of 360.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class Adapter_ShopProductTest {

    @Test
    public void rowsShowProductsAndATapOpensOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Adapter_ShopProduct adapter = new Adapter_ShopProduct(activity);
        // p1 has every field and a discount. p2 has only a price of '0', and p3 has only a price
        // of '45000', so the missing fields keep their defaults.
        adapter.setData(Arrays.asList(new Gson().fromJson("[{uuid:p1,title:Book,category_title:Books,image:'1.jpg',"
                + "price:'120000',discount_price:'90000',discount_percent:25},{uuid:p2,price:'0'},{uuid:p3,price:'45000'}]",
                Obj_Data[].class)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the list lay out, so the view holders exist.
        shadowOf(getMainLooper()).idle();

        Adapter_ShopProduct.ViewHolder row = (Adapter_ShopProduct.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Book", row.title.getText().toString());
        assertEquals("Books", row.category.getText().toString());
        // The price view shows discount_price 90000 as 90,000 in Persian digits with the currency
        // word after it.
        assertEquals("۹۰,۰۰۰ تومان", row.price.getText().toString());
        assertEquals("۱۲۰,۰۰۰ تومان", row.priceDiscount.getText().toString());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, row.priceDiscount.getPaintFlags());
        assertEquals("25%", row.discountPercent.getText().toString());
        assertEquals(View.VISIBLE, row.discountIcon.getVisibility());
        assertEquals(360, row.image.getLayoutParams().width);
        assertEquals(270, row.image.getLayoutParams().height);
        assertNotNull(row.image.getDrawable());

        row = (Adapter_ShopProduct.ViewHolder) list.findViewHolderForAdapterPosition(1);
        // A price of '0' shows a word instead of an amount.
        assertEquals("رایگان", row.price.getText().toString());
        // With discount_percent at its default 0, the discount icon is hidden.
        assertEquals(View.GONE, row.discountIcon.getVisibility());
        row = (Adapter_ShopProduct.ViewHolder) list.findViewHolderForAdapterPosition(2);
        // With no discount_price, the price view shows the price itself, 45000 as 45,000.
        assertEquals("۴۵,۰۰۰ تومان", row.price.getText().toString());

        // Tapping the card starts Act_ShopProductSingle for that row's product, passing its uuid
        // as product_uuid.
        row.itemCard.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_ShopProductSingle.class.getName(), opened.getComponent().getClassName());
        assertEquals("p3", opened.getStringExtra("product_uuid"));
    }

    @Test
    public void numberFormatterGroupsThousandsAndWritesPersianDigits() {
        Number_Formater_Aln formatter = new Number_Formater_Aln();
        // Commas go every three digits from the right; a number below 1000 gets none.
        assertEquals("1,500,000", formatter.GetMoneyFormat("1500000"));
        assertEquals("999", formatter.GetMoneyFormat("999"));
        // Only ASCII digits change; the comma, percent sign, space and letters stay as they are.
        assertEquals("۰۱۲۳۴۵۶۷۸۹, تومان%", formatter.replaceEngToArb("0123456789, تومان%"));
    }
}
