/*
 * Drives the profile screen by turning View input into repository calls. Each action shows the
 * loading state, subscribes on the io scheduler and delivers on the ui scheduler, then clears
 * loading and reports either the result or onError. Every subscription goes to addDisposable,
 * which lets BasePresenter own its lifetime. An update runs in two stages: first the sign-up body
 * is fetched, then updateUser sends it together with the profile body and stores the pin.
 */
package org.aldenex.denario.screen.user.profile;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.aldenex.base.BasePresenter;
import org.aldenex.data.scheduler.BaseScheduler;
import org.aldenex.denario.model.domain.account.UpdateAccountBody;
import org.aldenex.denario.model.domain.person.ValidatePersonBody;
import org.aldenex.screen.signup.page.about.model.AboutAccountBody;

public class UserProfilePresenter extends BasePresenter<UserProfileContract.View> implements UserProfileContract.Presenter{

    private UserProfileContract.Repository mRepository;

    public UserProfilePresenter(UserProfileContract.Repository repository, BaseScheduler scheduler) {
        super(scheduler);
        this.mRepository = repository;
    }

    @Override
    public void fetchUserAccount() {
        if (getView() == null) return;
        getView().onLoading(true);
        // doOnSuccess sits after observeOn, so onPinResponse runs on the ui thread before
        // onFetchUserAccountResponse for the same account.
        addDisposable(mRepository.fetchUserAccount()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .doOnSuccess(account -> getView().onPinResponse(mRepository.getPin()))
                .subscribe(account -> {
                             // The view can detach while the request is in flight, so it is
                             // checked again before any callback.
                             if(getView() != null){
                                 getView().onLoading(false);
                                 getView().onFetchUserAccountResponse(account);
                             }
                        },
                        e -> {
                            if(getView() != null){
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }

    @Override
    public void updateUserAccount() {
        if (getView() == null) return;
        getView().onLoading(true);
        // Loading is switched on here and stays on through updateUser; only updateUser's callbacks
        // or this error branch switch it off.
        addDisposable(mRepository.fetchSingUpAccount()
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::updateUser,
                        e -> {
                            if(getView() != null){
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }

    @Override
    public void uploadUserAccountPhoto() {
        if (getView() == null) return;
        getView().onLoading(true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),getView().getFile());
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("photoFile", getView().getFile().getName(), requestBody);
        // A second plain-text part whose content is the literal "photoFile", sent alongside the
        // file part.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "photoFile");
        addDisposable(mRepository.uploadUserAccountPhoto(filePart, name)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                    if(getView() != null){
                        getView().onLoading(false);
                        getView().onUploadUserAccountPhotoResponse(response);
                    }
                }, e -> {
                            if(getView() != null){
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }

    @Override
    public void validatePerson() {
        if (getView() == null) return;
        getView().onLoading(true);
        addDisposable(mRepository.validatePerson(getValidatePersonBody())
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> {
                             if(getView() != null){
                                 getView().onLoading(false);
                                 getView().onValidatePersonResponse(response);
                             }
                         },
                        e -> {
                            if(getView() != null){
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }

    @Override
    public UpdateAccountBody getUpdateAccountBody() {
        // Built fresh from the view's getters on every call, and getView() is dereferenced
        // directly, so this is only valid while a view is attached.
        return new UpdateAccountBody(getView().getUrlImage(), getView().getName(), getView().getEmail(), null, getView().getUniversalId());
    }

    @Override
    public ValidatePersonBody getValidatePersonBody() {
        ValidatePersonBody validatePersonBody = new ValidatePersonBody();
        // Person code wins when present: with universal id "X1" the body carries personCode "X1"
        // and no CPF; with a null universal id it carries only the view's CPF.
        if(getView().getUniversalId() != null){
            validatePersonBody.setPersonCode(getView().getUniversalId());
        } else {
            validatePersonBody.setCpf(getView().getCpf());
        }
        return validatePersonBody;
    }

    @Override
    public File getFile() {
       // Wraps the view's path string without touching the file system, so the File may not exist.
       return new File(getView().getPathFile());
    }

    /**
     * Called as the success consumer of fetchSingUpAccount; it does not show loading again,
     * because updateUserAccount already did.
     */
    void updateUser(AboutAccountBody aboutAccountBody){
        if (getView() == null) return;
        // doOnComplete runs savePin on the ui thread before the success callback, so the pin is
        // already written when onUpdateUserAccountResponse fires; after an error it is not saved.
        addDisposable(mRepository.updateUserAccount(getUpdateAccountBody(), aboutAccountBody)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .doOnComplete(() -> mRepository.savePin(getView().getPin()))
                .subscribe(() -> {
                             if(getView() != null){
                                 getView().onLoading(false);
                                 getView().onUpdateUserAccountResponse();
                             }
                         },
                        e -> {
                            if(getView() != null){
                                getView().onLoading(false);
                                getView().onError(e);
                            }
                        })
        );
    }
}
