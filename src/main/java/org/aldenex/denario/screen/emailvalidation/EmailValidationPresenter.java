/*
 * Runs the login request for the email screen. It builds a LoginBody from the attached view's
 * getters, calls the repository on the io scheduler, and delivers the result or error on the ui
 * scheduler, turning loading off in both cases.
 */
package org.aldenex.denario.screen.emailvalidation;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.email.LoginBody;

public class EmailValidationPresenter extends BasePresenter<EmailValidationContract.View> implements EmailValidationContract.Presenter {

    private EmailValidationContract.Repository mRepository;

    public EmailValidationPresenter(EmailValidationContract.Repository mRepository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = mRepository;
    }

    @Override
    public void login() {
        // With no attached view there is nothing to build the body from and no one to notify, so
        // the call does nothing.
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        // The subscription is handed to the base presenter through addDisposable. Each callback
        // checks getView() again because the view may detach while the request runs.
        addDisposable(mRepository.login(getLoginBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onLoginResponse(response);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    /**
     * This runs on the calling thread while building the Single, before subscribeOn moves the
     * network work to io.
     */
    private LoginBody getLoginBody() {
        return new LoginBody(getView().getEmail(), getView().getPhone(), getView().getGoogleCode());
    }
}
