/*
 * Builds on IndexableAdapter from the indexablerv library, which groups the entities under index
 * letters. This class only inflates and fills the two row kinds: a title row showing the letter
 * and a content row showing the entity's nick. The root of each layout must be a TextView, because
 * both bind methods cast itemView to TextView.
 */
package com.sytetec.llp.adapterSpecial.citychoiceapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.UserEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/** The cities under their index letters, one name per row. */
public class CityAdapter extends IndexableAdapter<UserEntity> {
    private final LayoutInflater inflater;

    public CityAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the holder
        // adds no fields.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_company_index_title, parent, false)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_company_index_city, parent, false)) {
        };
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    /**
     * The city name shown is whatever getNick returns for the entity.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        ((TextView) holder.itemView).setText(entity.getNick());
    }
}
