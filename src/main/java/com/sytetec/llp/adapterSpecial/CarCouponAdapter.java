package com.sytetec.llp.adapterSpecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.CarCoupainEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (CarMaintainCouponActivity): the service coupons on sale, each with its picture, name,
 * price, term and remark; a tap reports the coupon and its position.
 */
public class CarCouponAdapter extends RecyclerView.Adapter<CarCouponAdapter.Holder> {
    private final Context context;
    private final List<CarCoupainEntity> data = new ArrayList<>();
    private OnItemClickListener<CarCoupainEntity> listener;

    public CarCouponAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<CarCoupainEntity> coupons) {
        if (coupons != null) data.addAll(coupons);
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CarCoupainEntity> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_car_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CarCoupainEntity item = data.get(position);
        Glide.with(context).load(item.getImage()).into(holder.image);
        holder.name.setText(item.getName());
        holder.price.setText(context.getString(R.string.payway_coupon_price, item.getPrice(), item.getTerm()));
        holder.remark.setText(item.getRemark());
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) listener.onItemClick(data.get(p), p);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView remark;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.car_coupon_image);
            name = view.findViewById(R.id.car_coupon_name);
            price = view.findViewById(R.id.car_coupon_price);
            remark = view.findViewById(R.id.car_coupon_remark);
        }
    }
}
