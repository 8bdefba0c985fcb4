/*
 * Runs a two-step phone change: a confirm tap first looks up the account by email and CPF to learn
 * the user id, then sends the update built from the form. mUserId keeps that id between taps, and
 * 0 means it has not been fetched yet. Each request shows loading on the view, runs on the io
 * scheduler and is observed on the ui scheduler. Before reporting back, each callback checks that
 * a view is still attached.
 */
package org.aldenex.denario.screen.user.update;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.account.Account;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneBody;
import org.aldenex.denario.model.domain.account.UpdateAccountPhoneResponse;

public class UserUpdatePhonePresenter extends BasePresenter<UserUpdatePhoneContract.View> implements UserUpdatePhoneContract.Presenter {

    private UserUpdatePhoneContract.Repository mRepository;
    private int mUserId = 0;

    public UserUpdatePhonePresenter(UserUpdatePhoneContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void onConfirmButtonClicked() {
        // Once an id is cached, a retry after a failed update skips the lookup; an account whose
        // id is 0 makes the next tap run the lookup again.
        if (mUserId == 0) fetchAccount();
        else updatePhone();
    }

    @Override
    public void updatePhone() {
        if (getView() == null) return;
        getView().onLoading(true);
        addDisposable(mRepository.updatePhone(getUpdateAccountPhoneBody())
        .subscribeOn(getScheduler().io())
        .observeOn(getScheduler().ui())
                .subscribe(update -> {
                    if (getView() != null){
                        getView().onLoading(false);
                        getView().onUpdatePhoneSuccess();
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public void fetchAccount() {
        if (getView() == null) return;
        getView().onLoading(true);
        addDisposable(mRepository.fetchAccount(getView().getEmail(), getView().getCpf())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(account -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        // Only a non-null account updates the cached id. The view is told either
                        // way, and the view then starts the update.
                        if (account != null) mUserId = account.getId();
                        getView().onAccountResponseSuccess(account);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onLoading(false);
                        getView().onError(throwable);
                    }
                }));
    }

    @Override
    public UpdateAccountPhoneBody getUpdateAccountPhoneBody() {
        UserUpdatePhoneContract.View view = getView();

        // Both numbers are prefixed with "55", so a new phone of "11987654321" is sent as
        // "5511987654321"; updatePhone calls this only after checking that the view is present.
        String newPhone = "55" + view.getNewPhone();
        String oldPhone = "55" + view.getOldPhone();
        String email = view.getEmail();
        return new UpdateAccountPhoneBody(mUserId, view.getCpf(), email, oldPhone, newPhone);
    }
}
