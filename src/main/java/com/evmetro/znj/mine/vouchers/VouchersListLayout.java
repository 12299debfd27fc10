/*
 * Builds one CheckBox per voucher inside a FlowLayout and reads back the ids of the ticked ones,
 * keeping each voucher's id as its box's tag.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.evmetro.lib.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/** The user's vouchers, each one a box to tick. */
public class VouchersListLayout extends FlowLayout {

    public VouchersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVouchers(List<VoucherBean> vouchers) {
        // Old boxes are removed first, so a second call replaces the list instead of appending to
        // it.
        removeAllViews();
        for (VoucherBean voucher : vouchers) {
            CheckBox box = new CheckBox(getContext());
            box.setText(voucher.name + "  ¥" + voucher.amount + "  有效期至" + voucher.expireDate);
            box.setTag(voucher.id);
            addView(box);
        }
    }

    public List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            // setVouchers leaves only CheckBoxes as children; any other child in this layout would
            // make this cast throw.
            CheckBox box = (CheckBox) getChildAt(i);
            if (box.isChecked()) {
                ids.add((String) box.getTag());
            }
        }
        return ids;
    }
}
