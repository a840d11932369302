/*
 * RecyclerView adapter that shows each Calculator's title and icon in a row, inflated from the
 * layout id given at construction, and opens CalculatorActivity when a row is tapped. The tapped
 * row's title, the bound item's id and the adapter's history flag travel to that activity as
 * intent extras.
 */
package com.renrivan.calculator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.calculator.R;
import com.renrivan.calculator.domain.Calculator;
import com.renrivan.calculator.ui.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;

public class RecyCalculatorAdapter extends RecyclerView.Adapter<RecyCalculatorAdapter.ViewHolder> {
    Activity acty;
    int viewId;
    boolean isHistory;
    List<Calculator> lists = new ArrayList<>();

    public RecyCalculatorAdapter(Activity acty, int viewId) {
        this.acty = acty;
        this.viewId = viewId;
    }

    /**
     * Replaces the whole list contents. A null argument leaves the current items untouched.
     */
    public void setData(List<Calculator> data) {
        if (data != null) {
            lists.clear();
            lists.addAll(data);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row is not attached here and its root layout
        // params from the XML are not applied.
        View v = View.inflate(acty, viewId, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setIsHistory(boolean isHistory) {
        this.isHistory = isHistory;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        ImageView ivIcon;
        Calculator item;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            ivIcon = v.findViewById(R.id.ivIcon);
            v.setOnClickListener(this);
        }

        /**
         * Keeps the bound item so that onClick can read its id. A null item leaves the previous
         * title, icon and item in place.
         */
        public void setData(Calculator item) {
            if (item != null) {
                this.item = item;
                tvTitle.setText(item.getTitle());
                ivIcon.setImageResource(item.getResId());
            }
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(acty, CalculatorActivity.class);
            intent.putExtra(CalculatorActivity.TITLE, tvTitle.getText().toString());
            intent.putExtra(CalculatorActivity.ID, item.getId());
            // The flag is read at click time, so a later setIsHistory call affects taps on rows
            // that are already bound.
            intent.putExtra(CalculatorActivity.IS_HISTORY, isHistory);
            acty.startActivity(intent);
        }
    }
}
