/*
 * Runs the splash screen's two checks for an attached view. The token check calls the repository
 * synchronously and passes the boolean straight back. The phone check builds a request from the
 * view's phone, shows loading, and subscribes to the repository's Single, turning loading off
 * before delivering either the response or the error.
 */
package org.aldenex.denario.screen.splash;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.splash.ValidatePhoneBody;
import org.aldenex.denario.model.domain.splash.ValidatePhoneResponse;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter{

    private SplashContract.Repository mRepository;

    public SplashPresenter(SplashContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        mRepository = repository;
    }

    // API

    @Override
    public void validatePhoneRegistered() {
        // Without a view there is no phone to send, and getValidatePhoneBody reads getView()
        // before the request is built.
        if (getView() == null) return;
        getView().onLoading(true);
        // Runs on io() and delivers on ui(), where the view callbacks execute; addDisposable holds
        // the subscription. Each callback rechecks the view because it may have been detached by
        // the time the result arrives.
        addDisposable(
                mRepository
                        .validatePhoneRegistered(getValidatePhoneBody())
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(
                                response -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onValidatePhoneRegisteredResponse(response);
                                    }
                                },
                                e -> {
                                    if (getView() != null) {
                                        getView().onLoading(false);
                                        getView().onError(e);
                                    }
                                }));
    }

    private ValidatePhoneBody getValidatePhoneBody(){
        return new ValidatePhoneBody(getView().getPhone());
    }

    @Override
    public void checkHasToken() {
        if (getView() == null) return;
        getView().onCheckTokenResponse(mRepository.checkHasToken());
    }
}
