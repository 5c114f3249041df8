/*
 * Feeds city entities to the indexable list library, which groups them under letter titles; title
 * rows and city rows are each a single TextView inflated from its own layout. setCompanyList
 * records whether the list is the no-result case and then hands the entities over.
 */
package com.sytetec.llp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.model.beanSpecial.CompanyEntity;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

/** The store cities under their letters; the "no result" row (empty = true) is shown without a letter title. */
public class CompanyIndexAdapter extends IndexableAdapter<CompanyEntity> {
    private final LayoutInflater inflater;
    /**
     * True while the shown list is the no-result row; it blanks every letter title.
     */
    private boolean empty;

    public CompanyIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setCompanyList(List<CompanyEntity> list, boolean empty) {
        // Set before setDatas so the titles bound by that refresh already see the new flag.
        this.empty = empty;
        setDatas(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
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
        ((TextView) holder.itemView).setText(empty ? "" : indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CompanyEntity entity) {
        ((TextView) holder.itemView).setText(entity.getCity());
    }
}
