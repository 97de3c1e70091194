/*
 * Wraps one stored target object behind several single-method callbacks, so one instance can serve
 * as an RxJava Action, a snapping-list scroll listener, an SDK-finish listener and others. Each
 * method casts target to the type that callback expects and forwards to it. An instance therefore
 * works only through the callback that matches the object it was built with; any other use throws
 * ClassCastException.
 */
package app.listeners;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl_2;
import com.milevan.data.local.entity.Download;
import com.milevan.data.model.upcoming.Upcoming;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import app.paging2.AppComponent;

public final class MultiCallbackAdapter2 implements io.reactivex.functions.Action, s.a_2, com.criteo.publisher.s_2.a_2, SnappingRecyclerView.OnSmoothScrollByListener, SDKInterceptFinishListener, rq.c_2 {
    public final Object target;

    @Override // com.criteo.publisher.s_2.a_2
    public final Object a_6() {
        return com.criteo.publisher.s_2.g((com.criteo.publisher.s_2) this.target);
    }

    @Override // rq.c_2
    public final void accept(Object obj) {
        ((androidx.lifecycle.p0_2) this.target).postValue((Upcoming) obj);
    }

    @Override // rq.a_2
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) this.target, (tl_2) obj);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnSmoothScrollByListener
    public final void onCompleted() {
        PayPalSnappingRecyclerView.k((PayPalSnappingRecyclerView) this.target);
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.w((Events) this.target, status);
    }

    @Override // s.a_2
    public final void run() {
        // run() saves the adapter's download record through the repository's download DAO. It
        // reads seasonsAdapter.download when the action fires, so it stores whatever record the
        // adapter holds at that moment, not at construction.
        SeasonsAdapter seasonsAdapter = (SeasonsAdapter) this.target;
        AppComponent appComponent = seasonsAdapter.repository;
        Download download = seasonsAdapter.download;
        appComponent.downloadDao.insert(download);
    }

    public MultiCallbackAdapter2(Object obj) {
        this.target = obj;
    }
}
