/*
 * Plain Toolbar with only the XML-inflation constructor; the activities here set its title.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class ToolbarActionbar extends Toolbar {

    public ToolbarActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
