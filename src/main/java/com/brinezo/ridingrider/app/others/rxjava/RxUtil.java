/*
 * Turns server responses into RxJava Flowables that either emit the payload or fail with a
 * RepositoryException. Each handle transformer checks the status code in a flatMap. The success
 * code (200 for RepositoryResult, 0 for RepositoryCarResult) goes to a create helper, 404 and 500
 * become code 1001, and other codes keep their own value. The two RepositoryResult transformers
 * add a retryWhen step: on a message containing "token失效" it starts getRefreshToken and
 * resubscribes after two seconds, steered by a counter and by a flag that the refresh callback
 * sets. The BP variants emit wrappers, the PAGE variants emit bare data, and the scheduler helpers
 * move work to the IO pool and results to the Android main thread.
 */
package com.brinezo.ridingrider.app.others.rxjava;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mob.pushsdk.MobPush;
import com.brinezo.ridingrider.ApplicationMine;
import com.brinezo.ridingrider.app.repository.RepositoryCarResult;
import com.brinezo.ridingrider.app.repository.RepositoryException;
import com.brinezo.ridingrider.app.repository.RepositoryResult;
import com.brinezo.ridingrider.app.repository.api.APIServiceCreator;
import com.brinezo.ridingrider.app.repository.bean.UserToken;
import com.brinezo.ridingrider.app.repository.live.LiveCarDataWrapper;
import com.brinezo.ridingrider.app.repository.live.LiveDataWrapper;
import com.brinezo.ridingrider.utils.LogUtil;
import com.brinezo.ridingrider.utils.TokenUtils;
import com.brinezo.ridingrider.utils.UserInfoUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;

/**
 * Status handling for repository responses. Each stream built here keeps its own retry count and
 * refresh flag.
 */
public class RxUtil {
    private static String TAG = RxUtil.class.getSimpleName();

    /**
     * Caps token retries per stream in handleResultBP and handleResultPAGE. It is read at each
     * decision, so changing it affects streams already running. With 5, a stream resubscribes at
     * most five times.
     */
    public static int maxNum = 5;
    /**
     * Holds the last code seen in an else branch by any stream. Errors rethrown from the retry
     * step keep their own code instead.
     */
    private static int statusCode;

    /**
     * Only moves downstream delivery to the Android main thread; it adds no delay and leaves the
     * upstream's subscription thread unchanged.
     */
    public static <T> ObservableTransformer<T, T> operateDelay() {
        return observable -> observable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes, and so runs the upstream work, on RxJava's IO pool, and delivers items, errors
     * and completion on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelperBP() {
        return flowable -> flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Example: code 200 with data d and message m emits LiveDataWrapper(true, 200, d, m) and
     * completes. Code 404 with an empty message fails with RepositoryException(1001, the not-found
     * text). Code 403 with message "x" sets statusCode to 403 and fails with
     * RepositoryException(403, "x"), which retryWhen then rewraps with the same code and message.
     */
    public static <T> FlowableTransformer<RepositoryResult<T>, LiveDataWrapper<T>> handleResultBP() {
        return flowable -> {
            // A fresh count and flag for each transformer application, kept across the
            // resubscriptions of its retries and shared with no other stream.
            AtomicInteger current = new AtomicInteger();
            // It is atomic because the refresh callback sets it on the main thread while the retry
            // step reads it. Once it is true, this stream starts no further refresh.
            AtomicBoolean refreshTokenSuccess = new AtomicBoolean();
            return flowable
                    .flatMap(new Function<RepositoryResult<T>, Publisher<LiveDataWrapper<T>>>() {
                        @Override
                        public Publisher<LiveDataWrapper<T>> apply(RepositoryResult<T> result) throws Exception {
                            if (200 == result.getStatusCode()) {
                                // Success passes its code through, so the wrapper carries 200
                                // here.
                                return RxUtil.createDataBP(result.getStatusCode(),result.getData(), result.getMessage());
                            } else if (404 == result.getStatusCode()) {
                                // The fallback text is used only when the server message is null
                                // or empty, as TextUtils.isEmpty tests; otherwise the server
                                // message is kept.
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "服务器君不见了 (#°Д°)" : result.getMessage()));
                            } else if (500 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "发生了一点错误 ⊙ˍ⊙" : result.getMessage()));
                            } else {
                                // Other codes keep their own value.
                                statusCode = result.getStatusCode();
                                return Flowable.error(new RepositoryException(result.getStatusCode(), TextUtils.isEmpty(result.getMessage()) ? "服务器君操作失败 (#°Д°)" : result.getMessage()));
                            }
                        }
                    })
                    .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                        // retryWhen hands this function one Flowable of every error in the
                        // subscription. Each item the returned Publisher emits resubscribes to the
                        // upstream, so the source runs again. An error it emits ends the whole
                        // stream with that error.
                        @Override
                        public Publisher<?> apply(Flowable<Throwable> flowable) throws Exception {
                            return flowable
                                    .flatMap(new Function<Throwable, Publisher<?>>() {
                                        @Override
                                        public Publisher<?> apply(Throwable throwable) throws Exception {
                                            LogUtil.e(TAG, "throwable  " + throwable.getMessage());
                                            // Only Exception subclasses are checked for token
                                            // expiry; other Throwables go straight to the rewrap
                                            // below.
                                            if (throwable instanceof Exception) {
                                                LogUtil.e(TAG, "retryWhen");
                                                // Token expiry is recognised only by this substring
                                                // in the message.
                                                if (throwable.getMessage() != null && throwable.getMessage().contains("token失效")) {
                                                    // Trace with maxNum 5: the first token error finds
                                                    // current at 0, raises it to 1, starts a refresh and
                                                    // retries. Once any refresh has answered, a later
                                                    // token error skips the inner branch and ends the
                                                    // stream. If every refresh fails before answering,
                                                    // five retries run and the sixth token error, with
                                                    // current at 5, ends the stream.
                                                    if (current.get() < maxNum) {
                                                        current.incrementAndGet();
                                                        //发出错误后尝试重连
                                                        if (!refreshTokenSuccess.get()) {
                                                            getRefreshToken(refreshTokenSuccess);
                                                            // The retry does not wait for the refresh. It
                                                            // resubscribes after a fixed 2000 ms whether or not
                                                            // a new token has been stored, and by default the
                                                            // delay timer fires on RxJava's computation
                                                            // scheduler.
                                                            return Flowable.just(1).delay(2000, TimeUnit.MILLISECONDS);
                                                        }
                                                    }
                                                    //超过次数或者token有错误就停止重续
                                                    return Flowable.error(throwable);
                                                }
                                            }
                                            // Non-token errors end the stream, rewrapped with their
                                            // own code (-1 when they carry none, e.g. no
                                            // connection) and the original message.
                                            return Flowable.error(new RepositoryException(throwable instanceof RepositoryException ? ((RepositoryException) throwable).getErrorCode() : -1, throwable.getMessage()));
                                        }
                                    }) ;
                        }
                    });
        };
    }

    /**
     * Uses the same code mapping as handleResultBP, but with 0 as success, a wrapper without the
     * code and no retryWhen. A token-expired message here therefore fails the stream at once with
     * the RepositoryException built below.
     */
    public static <T> FlowableTransformer<RepositoryCarResult<T>, LiveCarDataWrapper<T>> handleCarResultBP() {
        return flowable -> {
            return flowable
                    .flatMap(new Function<RepositoryCarResult<T>, Publisher<LiveCarDataWrapper<T>>>() {
                        @Override
                        public Publisher<LiveCarDataWrapper<T>> apply(RepositoryCarResult<T> result) throws Exception {
                            if (0 == result.getStatusCode()) {
                                // The success code is not passed on; LiveCarDataWrapper takes only
                                // the flag, data and message.
                                return RxUtil.createCarDataBP(result.getData(), result.getMessage());
                            } else if (404 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "服务器君不见了 (#°Д°)" : result.getMessage()));
                            } else if (500 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "发生了一点错误 ⊙ˍ⊙" : result.getMessage()));
                            } else {
                                statusCode = result.getStatusCode();
                                return Flowable.error(new RepositoryException(result.getStatusCode(), TextUtils.isEmpty(result.getMessage()) ? "服务器君操作失败 (#°Д°)" : result.getMessage()));
                            }
                        }
                    });
        };
    }

    /**
     * Behaves like handleResultBP, token retry included, but emits the bare data, so subscribers
     * see no code or message on success.
     */
    public static <T> FlowableTransformer<RepositoryResult<T>, T> handleResultPAGE() {
        return flowable -> {
            // Both objects are created on each application of the returned transformer, so two
            // streams composed with it keep separate counts and flags.
            AtomicInteger current = new AtomicInteger();
            AtomicBoolean refreshTokenSuccess = new AtomicBoolean();
            return flowable
                    .flatMap(new Function<RepositoryResult<T>, Publisher<T>>() {
                        @Override
                        public Publisher<T> apply(RepositoryResult<T> result) throws Exception {
                            if (200 == result.getStatusCode()) {
                                // A success with null data becomes a NullPointerException error
                                // (see createDataPAGE). The retry step then rewraps it as
                                // RepositoryException(-1, its message).
                                return RxUtil.createDataPAGE(result.getData(), result.getMessage());
                            } else if (404 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "服务器君不见了 (#°Д°)" : result.getMessage()));
                            } else if (500 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "发生了一点错误 ⊙ˍ⊙" : result.getMessage()));
                            } else {
                                statusCode = result.getStatusCode();
                                return Flowable.error(new RepositoryException(result.getStatusCode(), TextUtils.isEmpty(result.getMessage()) ? "服务器君操作失败 (#°Д°)" : result.getMessage()));
                            }
                        }
                    })
                    .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>() {
                        @Override
                        public Publisher<?> apply(Flowable<Throwable> flowable) throws Exception {
                            return flowable
                                    .flatMap(new Function<Throwable, Publisher<?>>() {
                                        @Override
                                        public Publisher<?> apply(Throwable throwable) throws Exception {
                                            LogUtil.e(TAG, "throwable  " + throwable.getMessage());
                                            if (throwable instanceof Exception) {
                                                LogUtil.e(TAG, "retryWhen");
                                                if (throwable.getMessage() != null && throwable.getMessage().contains("token失效")) {
                                                    if (current.get() < maxNum) {
                                                        current.incrementAndGet();
                                                        //发出错误后尝试重连
                                                        if (!refreshTokenSuccess.get()) {
                                                            getRefreshToken(refreshTokenSuccess);
                                                            return Flowable.just(1).delay(2000, TimeUnit.MILLISECONDS);
                                                        }
                                                    }
                                                    //超过次数或者token有错误就停止重续
                                                    return Flowable.error(throwable);
                                                }
                                            }
                                            // Rewrapped with their own code, as in handleResultBP.
                                            return Flowable.error(new RepositoryException(throwable instanceof RepositoryException ? ((RepositoryException) throwable).getErrorCode() : -1, throwable.getMessage()));
                                        }
                                    });
                        }
                    });
        };
    }

    /**
     * Combines the car success code 0 with the bare-data output of handleResultPAGE. With no retry
     * step, each error reaches the subscriber exactly as the flatMap built it.
     */
    public static <T> FlowableTransformer<RepositoryCarResult<T>, T> handleCarResultPAGE() {
        return flowable -> {
            return flowable
                    .flatMap(new Function<RepositoryCarResult<T>, Publisher<T>>() {
                        @Override
                        public Publisher<T> apply(RepositoryCarResult<T> result) throws Exception {
                            if (0 == result.getStatusCode()) {
                                // Shares createDataPAGE with the RepositoryResult path, since both
                                // emit only the data.
                                return RxUtil.createDataPAGE(result.getData(), result.getMessage());
                            } else if (404 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "服务器君不见了 (#°Д°)" : result.getMessage()));
                            } else if (500 == result.getStatusCode()) {
                                return Flowable.error(new RepositoryException(1001, TextUtils.isEmpty(result.getMessage()) ? "发生了一点错误 ⊙ˍ⊙" : result.getMessage()));
                            } else {
                                statusCode = result.getStatusCode();
                                return Flowable.error(new RepositoryException(result.getStatusCode(), TextUtils.isEmpty(result.getMessage()) ? "服务器君操作失败 (#°Д°)" : result.getMessage()));
                            }
                        }
                    });
        };
    }

    /**
     * Builds a one-item Flowable that emits a successful wrapper and then completes. The try/catch
     * turns an exception thrown while building or emitting the wrapper into an error signal.
     * LATEST only matters if the subscriber has not requested yet, and then it holds this single
     * item until a request arrives.
     */
    public static <T> Flowable<LiveDataWrapper<T>> createDataBP(int code,final T data, final String msg) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(new LiveDataWrapper<T>(true, code,data, msg));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same as createDataBP, but builds a LiveCarDataWrapper, which takes no status code.
     */
    public static <T> Flowable<LiveCarDataWrapper<T>> createCarDataBP(final T data, final String msg) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(new LiveCarDataWrapper<T>(true, data, msg));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Emits the bare data and completes. RxJava 2 emitters reject null, so null data becomes a
     * NullPointerException error and the onComplete that follows is ignored.
     */
    public static <T> Flowable<T> createDataPAGE(final T data, final String msg) {
        return Flowable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Fire-and-forget token refresh. Callers get no result and rely on their stream's flag and the
     * stored token.
     */
    public static void getRefreshToken(AtomicBoolean refreshTokenSuccess) {
        LogUtil.e(TAG, "getRefreshToken ()");
        // The refresh token is read from TokenUtils when this runs, so each retry's refresh uses
        // whatever is stored at that moment. compose puts the request on the IO pool and both
        // callbacks on the main thread, which the toast and activity calls below need.
        new APIServiceCreator().getRequester().refreshToken(TokenUtils.getRefreshToken())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(rxSchedulerHelperBP())
                .subscribe(new Consumer<RepositoryResult<UserToken>>() {
                    @Override
                    public void accept(RepositoryResult<UserToken> result) {
                        // Set on any response, even a failed one, so the stream's later token
                        // errors stop refreshing and end its retry. A network error leaves it
                        // false, so the next token error tries again.
                        refreshTokenSuccess.set(true);
                        //刷新token成功
                        if (result.getStatusCode() == 200) {
                            LogUtil.e(TAG, "刷新Token成功");
                            // Only a 200 with data replaces the access token. A 200 with null data
                            // still set the flag above, so the stream stops refreshing without a
                            // new token.
                            if (result.getData() != null) {
                                TokenUtils.setToken(result.getData().getAccessToken());
                            }
                        }

                        //登录会话过期，清除用户信息并跳转到登录页
                        if (result.getStatusCode() == 1500) {
                            //清除mob消息缓存
                            MobPush.clearLocalNotifications();
                            //如果不是停止状态，先停止推送消息服务
                            if (!MobPush.isPushStopped()) {
                                MobPush.stopPush();
                            }
                            // Session teardown runs in this order: notifications cleared and push
                            // stopped, user info cleared, a toast shown, every activity finished,
                            // then the login activity started.
                            UserInfoUtil.clearUserInfo();

                            ToastUtils.showShort("当前登录会话已过期，请重新登录");
                            ActivityUtils.finishAllActivities();
                            Intent intent = new Intent();
                            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
                            // from the application context, not from an activity, and all
                            // activities were just finished.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The login screen is resolved by this intent action, not by class, so
                            // the action must match the one declared for that activity in the
                            // manifest.
                            intent.setAction("com.brinezo.ridingrider.app.page.activity.login.Activity_Login");
                            ApplicationMine.getInstance().startActivity(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures only print the stack trace. The stream is not told, and its
                        // retry goes ahead on the 2-second timer anyway.
                        throwable.printStackTrace();
                    }
                });
    }
}
