/*
 * Runs the app's start-up screen. On creation it attaches a LauncherPresenterImpl and checks the
 * stored privacy-agreement flag. Without agreement, a PermissionsDialog lets the user exit,
 * accept, or open the agreement or privacy page; accepting, or an agreement stored earlier, hands
 * control to presenter.checkLaunch. When toMain is called through LauncherView, the splash is
 * prepared, then shown in the container view, and when it finishes MainActivity opens and this
 * screen closes.
 */
package com.seldelix.new_wallpaper_11.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.new_wallpaper_11.common.App;
import com.seldelix.new_wallpaper_11.databinding.ActivityLauncherBinding;
import com.seldelix.new_wallpaper_11.ui.mime.main.MainActivity;
import com.viterbi.basecore.SplashManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.wall.paperlgjgy.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    private void permissionsCheck() {
        // The stored flag decides the path: false shows the consent dialog, and true goes straight
        // to the launch check.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.checkLaunch();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application through the shared application instance,
                // not just this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // Third-party SDKs start once the user accepts, before the launch check runs. The
                // flag is saved afterwards, so later starts skip the dialog in permissionsCheck.
                VTBApplication.getInstance().initThirdSdk();
                presenter.checkLaunch();

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "西西壁纸");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "西西壁纸");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });

        // On Android, showing a dialog attached to an activity that is finishing fails, so the
        // dialog is skipped in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        SplashManager.getInstance().showSplash(this, binding.container, new SplashManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher from the back stack, so pressing Back in
                // MainActivity does not return to the splash.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch on masker and false lets it pass on, so
                // SplashManager decides whether touches are blocked while the splash is up.
                return SplashManager.getInstance().shouldInterceptTouch();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // The splash is first prepared for App.channel, and only its onPrepared callback goes on
        // to show it.
        SplashManager.getInstance().prepare(this, App.channel, new SplashManager.PrepareCallback() {
            @Override
            public void onPrepared() {
                start();
            }
        });
    }
}
