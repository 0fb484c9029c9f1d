/*
 * Checks what a ViewModel request does after the rider's session has aged on the server
 * replacement. userInfo() builds the Mine page ViewModel through its generated factories and
 * observes its user-info LiveData without a lifecycle owner. It then asks for the rider's info and
 * returns the first wrapper posted. Each test signs a rider up through the app's own requests and
 * moves the server's clock with passTime. It then inspects the result, the stored tokens and any
 * activity started.
 */
package com.brinezo.ridingrider.app.others.rxjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinezo.ridingrider.Screens;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Mine;
import com.brinezo.ridingrider.app.page.viewmodel.ViewModel_MainPage_Mine_Factory;
import com.brinezo.ridingrider.app.repository.Repository_Common_Factory;
import com.brinezo.ridingrider.app.repository.Repository_User_Factory;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator_Factory;
import com.brinezo.ridingrider.app.repository.bean.UserInfo;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Session expiry: an expired access token is renewed; a refused renewal logs the rider out. */
@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    @Rule
    public Screens.Server server = new Screens.Server();

    private LiveDataWrapper<UserInfo> userInfo(String uid) throws InterruptedException {
        ViewModel_MainPage_Mine viewModel = ViewModel_MainPage_Mine_Factory.create(RxEventManager_Factory.create(),
                Repository_User_Factory.create(APIServiceCreator_Factory.create()),
                Repository_Common_Factory.create(APIServiceCreator_Factory.create())).get();
        List<LiveDataWrapper<UserInfo>> results = new ArrayList<>();
        // observeForever needs no lifecycle owner, so results arrive without any activity being
        // created.
        viewModel.getUserInfoLiveData().observeForever(results::add);
        viewModel.getUserInfo(uid);
        // Fails with "timed out" if nothing is posted within about 10 s.
        Screens.await(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndTheRequestGoesThrough() throws Exception {
        UserInfo rider = Screens.rider(server.server, "13800000501");
        String token = TokenUtils.getToken();
        // Three hours is 10,800,000 ms. The test expects that span to expire the access token but
        // not the refresh token.
        server.server.passTime(3 * 60 * 60 * 1000L);

        LiveDataWrapper<UserInfo> result = userInfo(String.valueOf(rider.getUid()));
        assertTrue(result.isSuccess());
        assertEquals("13800000501", result.getData().getMobilNo());
        // A changed stored token shows the renewal saved the new one before the request was
        // retried.
        assertNotEquals(token, TokenUtils.getToken());
    }

    @Test
    public void aRefusedRenewalLogsTheRiderOut() throws Exception {
        UserInfo rider = Screens.rider(server.server, "13800000502");
        // Thirty-one days is 2,678,400,000 ms. The 31L keeps the product in long, because in int
        // it would pass 2,147,483,647 and wrap.
        server.server.passTime(31L * 24 * 60 * 60 * 1000L);

        LiveDataWrapper<UserInfo> result = userInfo(String.valueOf(rider.getUid()));
        assertFalse(result.isSuccess());
        assertTrue(result.getError().getErrorMessage().contains("token失效"));
        assertFalse(TokenUtils.hasToken());
        // The logout starts the login screen by action, not by component, so the action is what is
        // compared.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.brinezo.ridingrider.app.page.activity.login.Activity_Login", login.getAction());
    }
}
