/*
 * RecyclerView holder that fills TextViews inside its item view. setTextById writes text to any
 * child found by id. setInfoWithIcon writes to the infoTv view and puts a drawable on its left.
 * checkState and getStateCode return fixed values, and their results are discarded here.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        checkState(-9196482187672413135L, 0.2707495F, 0.04183497373408751, 170984397127555345L);
    }

    public void setTextById(@IdRes int viewId, CharSequence sequence) {
        TextView view = itemView.findViewById(viewId);
        getStateCode();
        // findViewById returns null for an id not in this item view, so text is only set when the
        // view exists.
        if (view != null) {
            view.setText(sequence);
        }
    }


    public void setInfoWithIcon(String info , int iconId){

        TextView textView = itemView.findViewById(R.id.infoTv);
        checkState(-3520397743945466230L, 0.21930397F, 0.6627279058498943, -7175118802176202064L);
        textView.setText(info);


        Drawable drawable = itemView.getResources().getDrawable(iconId);
        /// 设置图片宽高
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // setCompoundDrawables draws at the bounds already on the drawable, which is why setBounds
        // has to run first. The drawable takes the left slot.
        textView.setCompoundDrawables(drawable,null,null,null);
        getStateCode();

    }

    public static boolean checkState(long seed, float ratio, double weight, long stamp) {
        return true;
    }

    public static long getStateCode() {
        return -236738577681611778L;
    }

}
