/*
 * Turns network responses into NetRequestListener callbacks. resultObserverChecked builds an
 * RxJava Observer that adds its Disposable to the caller's CompositeDisposable, dismisses the wait
 * indicator on each result or error, and routes a Result by its code to success, error or the
 * login screen. resultObserver is the same observer with code checking switched on. simpleObserver
 * gives a Reactive Streams Subscriber that forwards each item and error straight to the listener.
 */
package com.garvotec.eggplant.common;

import android.app.Activity;
import android.text.TextUtils;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.activity.LoginActivity;
import com.garvotec.eggplant.config.AppChanel;
import com.garvotec.eggplant.exception.NetworkException;
import com.garvotec.eggplant.helper.WaitHelper;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.BooActivityManager;
import com.garvotec.eggplant.util.LogUtil;
import com.garvotec.eggplant.util.ToastUtil;
import com.garvotec.eggplant.view_holder.CheckDetailViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;

public class ModelHelper {

  /**
   * 处理msg和code达标的问题
   */
  public static <T extends Result> Observer<T> resultObserver(CompositeDisposable disposable,
      final NetRequestListener<T> listener) {
    return resultObserverChecked(disposable, listener, true);
  }

  /**
   * With checkCode true, a 200 result keeps its msg silent. With false, any non-empty msg is
   * toasted: a 200 with msg "ok" is shown and still passed to success.
   */
  public static <T extends Result> Observer<T> resultObserverChecked(CompositeDisposable disposable,
      final NetRequestListener<T> listener, boolean checkCode) {
    return new Observer<T>() {
      @Override
      public void onComplete() {

      }

      @Override
      public void onSubscribe(Disposable d) {
        // Adding the subscription to the caller's container lets the caller dispose this request
        // along with its others. A null container leaves it untracked.
        if (disposable != null) {
          disposable.add(d);
        }
      }

      @Override
      public void onNext(T t) {
        WaitHelper.dismiss();
        // A null result ends here after logging, and the listener gets neither callback.
        if (t == null) {
          LogUtil.warn("result value == null");
          return;
        }
        if (!TextUtils.isEmpty(t.getMsg()) && !(checkCode && 200 == t.getCode())) {
          ToastUtil.getInstance().show(t.getMsg());
        }
        // A 401 opens login only when the channel value is "1" and an activity is current, and it
        // never reaches the listener. On other channels a 401 falls through to error.
        if ("1".equals(AppChanel.EGGPLANT.getValue()) && 401 == t.getCode()) {
          if(BooActivityManager.getInstance().currentActivity() != null)
            LoginActivity.start(BooActivityManager.getInstance().currentActivity());
        } else if (200 == t.getCode() || 402 == t.getCode()) {
          listener.success(t);
        } else if (203 == t.getCode()) {
          // A 203 first notifies the static check listener and then counts as success.
          CheckDetailViewHolder.checkListener.onChecked();
          listener.success(t);
        } else {
          listener.error(t.getMsg());
        }
      }

      @Override
      public void onError(Throwable e) {
        WaitHelper.dismiss();
        Activity activity = BooActivityManager.getInstance().currentActivity();
        // With no current activity there is no context to read the message strings from, so the
        // listener is not told of the failure.
        if (activity == null) return;
        LogUtil.error("network->" + e.getMessage());
        if (e instanceof SocketTimeoutException) {
          listener.error(activity.getString(R.string.request_timeout));
        } else if (e instanceof NetworkException || e instanceof ConnectException) {
          listener.error(activity.getString(R.string.error_network));
        } else {
          // Errors whose message is exactly "timeout" or "SSL time out" are dropped without
          // calling the listener.
          if ("timeout".equals(e.getMessage())) {
            return;
          }
          if ("SSL time out".equals(e.getMessage())) {
            return;
          }
          if (e instanceof HttpException) {
            ((HttpException) e).code();
          }
          listener.error(activity.getString(R.string.error_network));
        }
      }
    };
  }

  /**
   * 获取观察者
   */
  public static <T> Subscriber<T> simpleObserver(final NetRequestListener<T> listener) {
    return new Subscriber<T>() {

      @Override
      public void onSubscribe(Subscription s) {
        // Requesting Long.MAX_VALUE asks for an unbounded number of items, so backpressure never
        // holds back onNext.
        s.request(Long.MAX_VALUE);
      }

      @Override
      public void onNext(T t) {
        listener.success(t);
      }

      @Override
      public void onError(Throwable e) {
        listener.error(e.getMessage());
      }

      @Override
      public void onComplete() {

      }
    };
  }
}
