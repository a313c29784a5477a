/*
 * Records the tapped row as the activity's selected payment type and refreshes the adapter so
 * every row redraws with the new selection.
 */
package app.deposit;

import android.view.View;

import com.example.DepositActivity;

public class PayTypeClickListener implements View.OnClickListener {
   public final DepositActivity.PayAdapter adapter;
   public final int position;

   public PayTypeClickListener(DepositActivity.PayAdapter payAdapter, int position) {
      this.adapter = payAdapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.adapter.activity.selectedPayIndex = this.position;
      this.adapter.notifyDataSetChanged();
   }
}
