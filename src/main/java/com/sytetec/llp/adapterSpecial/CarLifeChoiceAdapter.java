package com.sytetec.llp.adapterSpecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.model.bean.CarLifeChoiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (CarLifeChoiceActivity): the quick-fix items, each its name and price, the chosen one
 * marked; a tap reports the item and its position.
 */
public class CarLifeChoiceAdapter extends RecyclerView.Adapter<CarLifeChoiceAdapter.Holder> {
    private final Context context;
    private final List<CarLifeChoiceBean> data = new ArrayList<>();
    private OnItemClickListener<CarLifeChoiceBean> listener;

    public CarLifeChoiceAdapter(Context context) {
        this.context = context;
    }

    public List<CarLifeChoiceBean> getData() {
        return data;
    }

    public void addAll(List<CarLifeChoiceBean> items) {
        if (items != null) data.addAll(items);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<CarLifeChoiceBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_car_life_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CarLifeChoiceBean item = data.get(position);
        holder.name.setText(item.getName());
        holder.money.setText(item.getMoney());
        holder.mark.setImageResource(item.isChoice() ? R.mipmap.icon_airport_select : R.mipmap.icon_airport_select_no);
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
        final TextView name;
        final TextView money;
        final ImageView mark;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.car_life_choice_name);
            money = view.findViewById(R.id.car_life_choice_money);
            mark = view.findViewById(R.id.car_life_choice_mark);
        }
    }
}
