package app.callback;

/** View of UserSavePresenter (PersonalResetPwdActivity); the presenter calls nothing on it. */
public interface StaffExistView {
}
