/*
 * Shows Payment records in a list with the pay info, the price after a yuan sign, a colored state
 * label and the pay time. The state switch repeats Payment.getStateStr's labels and also sets a
 * text color for each state.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norvero.wordapp.R;

import java.util.List;

public class PaymentAdapter extends ArrayAdapter<Payment> {
    public int mode;

    public PaymentAdapter(Context context, List<Payment> paymentList, int mode) {
        // Resource id 0 is passed because getView inflates list_payment_item itself; mode is
        // stored as given.
        super(context, 0, paymentList);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_payment_item, parent, false);
        }
        // getItem reads from the list passed to the constructor, which ArrayAdapter uses directly.
        Payment payment = getItem(position);
        TextView paymentInfo = convertView.findViewById(R.id.payment_info);
        paymentInfo.setText(payment.getPayInfo());
        TextView paymentPrice = convertView.findViewById(R.id.payment_price);
        // The price string is shown as stored after the yuan sign, with no formatting.
        paymentPrice.setText("￥" + payment.getPrice());
        TextView paymentStateView = convertView.findViewById(R.id.payment_state);
        // A null state takes this branch, since switching on a null String would throw
        // NullPointerException.
        if (payment.getState() == null) {
            paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
            paymentStateView.setText("处理中");
        } else {
            // Every branch sets both color and text, so a recycled row never keeps the previous
            // item's state. Only SUCCESS uses payment_success; all other codes and the default use
            // payment_pending.
            switch (payment.getState()) {
                case "SUCCESS":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_success));
                    paymentStateView.setText("已完成");
                    break;
                case "REFUND":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("转入退款");
                    break;
                case "NOTPAY":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("未支付");
                    break;
                case "CLOSED":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("已关闭");
                    break;
                case "REVOKED":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("已撤销");
                    break;
                case "USERPAYING":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("支付中");
                    break;
                case "PAYERROR":
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("支付失败");
                    break;
                // Codes outside the list read as pending, matching the null case and getStateStr.
                default:
                    paymentStateView.setTextColor(ContextCompat.getColor(getContext(), R.color.payment_pending));
                    paymentStateView.setText("处理中");
                    break;
            }
        }

        TextView paymentTimeView = convertView.findViewById(R.id.payment_time);
        // payTime is a stored string and is shown without reformatting.
        paymentTimeView.setText(payment.getPayTime());
        return convertView;
    }
}
