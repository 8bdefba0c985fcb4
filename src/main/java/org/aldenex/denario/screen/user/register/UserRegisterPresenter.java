/*
 * Builds a create-account body from the attached view's fields and runs the call on the io
 * scheduler, delivering the outcome on the ui scheduler. The view is put into its loading state
 * before the call and taken out of it just before the result or error is passed on. Each callback
 * checks the view again, since it may have detached meanwhile. The subscription is handed to
 * addDisposable in the base presenter.
 */
package org.aldenex.denario.screen.user.register;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.account.CreateAccountBody;

public class UserRegisterPresenter extends BasePresenter<UserRegisterContract.View> implements UserRegisterContract.Presenter {

    private UserRegisterContract.Repository mRepository;

    public UserRegisterPresenter(UserRegisterContract.Repository mRepository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = mRepository;
    }

    @Override
    public CreateAccountBody getAccountBody() {
        // The fifth argument is always an empty string and the last always null; phone and Google
        // id are the intent values held by the view.
        return new CreateAccountBody(
                getView().getCpf(),
                getView().getName(),
                getView().getEmail(),
                getView().getPhone(),
                "",
                getView().getGoogleCode(),
                null);
    }

    @Override
    public void createAccount() {

        // Without a view there are no field values to read, so nothing is sent and no loading
        // state is shown.
        if (getView() == null) {
            return;
        }

        getView().onLoading(true);

        addDisposable(mRepository
                .createAccount(getAccountBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .doOnSuccess(
                        (response) ->
                                mRepository.savePin(getView().getPin()))
                .subscribe(
                        response -> {
                            if (null != getView()) {
                                getView().onLoading(false);
                                getView().onCreateAccountResponse(response);
                            }
                        },
                        error -> {
                            if (null != getView()) {
                                getView().onLoading(false);
                                getView().onError(error);
                            }
                        }
                ));
    }
}
