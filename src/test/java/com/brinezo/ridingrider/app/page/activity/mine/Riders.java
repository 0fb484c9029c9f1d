package com.brinezo.ridingrider.app.page.activity.mine;

import static com.brinezo.ridingrider.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.brinezo.ridingrider.R;
import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.repository.Repository_User;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.RegisterBean;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.utils.UserInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import ridingserver.RidingServer;

/** Test helpers of the account screens. */
public final class Riders {

    /**
     * A logged-in rider whose friends signed up with the rider's code and each got a bike: for
     * each friend the rider has 100 bonus km and a profit of 20 yuan.
     */
    public static UserInfo referrer(RidingServer server, String phone, int friends) {
        UserInfo me = Screens.rider(server, phone);
        Repository_User user = new Repository_User(new APIServiceCreator());
        for (int i = 0; i < friends; i++) {
            String friend = "139" + phone.substring(3, 9) + String.format("%02d", i);
            user.requestSendVCode(friend).blockingFirst();
            RegisterBean bean = new RegisterBean();
            bean.setMobilNo(friend);
            bean.setPassword(EncryptUtils.encryptMD5ToString(Screens.PASSWORD).toLowerCase());
            bean.setVerification(server.accounts.codeOf(friend));
            bean.setCycRecommend(me.getCycUserCode());
            user.register(bean).blockingFirst();
            UserInfoUtil.saveUserInfo(user.login(friend, Screens.PASSWORD).blockingFirst().getData());
            Screens.bike(server);
        }
        UserInfo info = user.login(phone, Screens.PASSWORD).blockingFirst().getData();
        UserInfoUtil.saveUserInfo(info);
        return info;
    }

    public static UserInfo referrer(RidingServer server, String phone) {
        return referrer(server, phone, 1);
    }

    /** Scrolls a list to a row, drags it by dy pixels with a finger and lets its animations run. */
    public static void drag(Activity activity, int position, float dy) throws InterruptedException {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).scrollToPosition(position);
        Screens.idle(50);
        View layout = activity.findViewById(R.id.smartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The items of a list, or null before it has any. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> items(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? null : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Clicks a view and waits for the screen the app starts, without starting it. */
    public static String opens(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(from.getApplication()).getNextStartedActivity()) != null);
        return found[0].getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list's rows, one string per row. */
    public static String rows(Activity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.append(Screens.texts(recycler.getChildAt(i))).append('\n');
        }
        return rows.toString();
    }

    /** A view in the given row of a list. */
    public static View row(Activity activity, int list, int index, int id) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler.getChildAt(index).findViewById(id);
    }
}
