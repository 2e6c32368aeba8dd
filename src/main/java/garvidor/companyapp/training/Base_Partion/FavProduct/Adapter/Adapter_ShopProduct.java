/*
 * Shows a list of product records as cards in a RecyclerView. Each card gets an image, title,
 * category and a price display chosen by the item's discount percent and price, and a tap opens
 * Act_ShopProductSingle for that item. The list comes from setData and is read directly by
 * getItemCount and onBindViewHolder. The image URL is the base from ClsSharedPreference joined
 * with the item's image path.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_ShopProduct extends RecyclerView.Adapter<Adapter_ShopProduct.ViewHolder> {

	private List<Obj_Data> listinfo;
	private Context context;
	public final Number_Formater_Aln numberFormatter;
	private ClsSharedPreference sharedPreference;

	public Adapter_ShopProduct(Context context) {
		this.context = context;
		this.numberFormatter = new Number_Formater_Aln();
		this.sharedPreference = new ClsSharedPreference(context);
	}

	public List<Obj_Data> getData() {
		return this.listinfo;
	}

	/**
	 * Keeps the given list reference as is and sends no change notification, so the caller must
	 * trigger a redraw after swapping data.
	 */
	public void setData(List<Obj_Data> data) {
		this.listinfo = data;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(this.context).inflate(R.layout.item_shop_fav, parent, false);
		return new ViewHolder(v);
	}

	/**
	 * Shared by all bindings, this holds only the price of the most recently bound item and is
	 * read just by the switch below.
	 */
	private String price;

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
		Glide.with(context)
				.load(sharedPreference.get_file_url()+listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.ic_placholder)
				.dontAnimate()
				.into(holder.image);
		// Sizes the image from Global.getSizeScreen: a value of 1080 gives a width of 360 and a
		// height of 270.
		ViewGroup.LayoutParams params=holder.image.getLayoutParams();
		params.width= Global.getSizeScreen(context)/3;
		params.height=Global.getSizeScreen(context)/4;
		holder.image.setLayoutParams(params);
		holder.title.setText(listinfo.get(position).getTitle());
		holder.category.setText(listinfo.get(position).getCategory_title());

		price = listinfo.get(position).getPrice();

		// A discount above zero shows the list price struck through, the discount price as the
		// main price, and the percent with its icon.
		if ((this.listinfo.get(position).getDiscount_percent()) > 0) {
			holder.discountPercent.setVisibility(View.VISIBLE);
			holder.priceDiscount.setVisibility(View.VISIBLE);
			holder.discountIcon.setVisibility(View.VISIBLE);

			// The raw price string goes through GetMoneyFormat, then replaceEngToArb, and then the
			// currency word is appended.
			holder.priceDiscount.setText((numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(this.listinfo.get(position).getPrice())))+" تومان" );
			// This replaces every paint flag on the view with strike-through only. It stays set
			// when the holder is recycled, but the view is then hidden in the other branch.
			holder.priceDiscount.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			holder.price.setText((numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(this.listinfo.get(position).getDiscount_price())))+" تومان" );
			holder.discountPercent.setText(this.listinfo.get(position).getDiscount_percent() + "%");

		} else {
			holder.discountPercent.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the original-price slot's space, so the card layout
			// does not shift between discounted and plain items.
			holder.priceDiscount.setVisibility(View.INVISIBLE);
			holder.discountIcon.setVisibility(View.GONE);

			// A switch on a String compares with equals, so only exactly "0" shows the free label;
			// "0.0" falls to the default, and a null price throws NullPointerException.
			switch (price) {
				case "0":
					holder.price.setText("رایگان");
					break;
				default:
					holder.price.setText((numberFormatter.replaceEngToArb(numberFormatter.GetMoneyFormat(this.listinfo.get(position).getPrice())))+" تومان" );
					break;
			}

		}
		// The click reads the item at the position captured when this card was bound and passes
		// its uuid under the key product_uuid.
		holder.itemCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, Act_ShopProductSingle.class);
				intent.putExtra("product_uuid", listinfo.get(position).getUuid());
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		return this.listinfo.size();
	}


	/**
	 * Looks up each child view once when the holder is created, so later bindings reuse these
	 * references instead of searching the layout again.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		public ImageView image;
		public TextView category;
		public TextView title;
		public TextView price;
		public TextView priceDiscount;
		public CardView itemCard;
		public TextView discountPercent;
		public ImageView discountIcon;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);

			this.bindViews(itemView);

		}

		private void bindViews(@NonNull View itemView) {
			category = itemView.findViewById(R.id.tv_category);
			image = itemView.findViewById(R.id.iv_image);
			title = itemView.findViewById(R.id.tv_title);
			price = itemView.findViewById(R.id.tv_price);
			priceDiscount = itemView.findViewById(R.id.tv_price_discount);
			itemCard = itemView.findViewById(R.id.cl_item);
			discountPercent = itemView.findViewById(R.id.tv_takhfif);
			discountIcon = itemView.findViewById(R.id.iv_discount);


		}
	}
}
