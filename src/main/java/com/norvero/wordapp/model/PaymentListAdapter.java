/*
 * Renders Payment items into ListView rows built from the list_payment_item layout, reusing
 * recycled views. Each row shows the payment description, its price after a yuan sign, and its
 * time. The visibility passed to the constructor is only stored.
 */
package com.norvero.wordapp.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvero.wordapp.R;

import java.util.List;

public class PaymentListAdapter extends ArrayAdapter<Payment> {

	private int visibility = 0;

	public PaymentListAdapter(Context context, List<Payment> objects,
			int visibility) {
		super(context, 0, objects);
		this.visibility = visibility;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			// A new row is inflated only when no recycled view is given; attachToRoot is false so
			// the ListView adds it.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.list_payment_item, parent, false);
		}
		Payment payment = getItem(position);
		TextView txtPaymentInfo = convertView.findViewById(R.id.payment_info);
		txtPaymentInfo.setText(payment.getPayInfo());

		TextView txtPaymentPrice = convertView.findViewById(R.id.payment_price);
		txtPaymentPrice.setText("￥" + payment.getPrice());

		TextView txtPaymentTime = convertView.findViewById(R.id.payment_time);
		txtPaymentTime.setText(payment.getPayTime());

		return convertView;
	}

}
