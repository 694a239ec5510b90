package com.zendebex.informationforrizhao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 搜索输入框 (filter_edit): an EditText that the layout inflates.
 */
public class ClearEditText extends EditText {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
