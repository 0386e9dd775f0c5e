// Maker's base library stand-in: the consent dialog with its two links and two answers.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("温馨提示");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        message.setText("使用前请先阅读下面两份文件。");
        layout.addView(message);
        layout.addView(button("用户协议", callback::onXieyi));
        layout.addView(button("隐私政策", callback::onYinsi));
        layout.addView(button("同意", () -> {
            dismiss();
            callback.onYes();
        }));
        layout.addView(button("不同意", () -> {
            dismiss();
            callback.onNo();
        }));
        setContentView(layout);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        return button;
    }
}
