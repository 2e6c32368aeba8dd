package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The product screen, opened with the extra product_uuid; what it shows is not part of this code.
 */
public class Act_ShopProductSingle extends AppCompatActivity {
}
