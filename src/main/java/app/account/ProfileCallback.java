package app.account;

/**
 * The screen or dialog that has ProfileUpdater send a new name and picture (the code also calls it
 * ProfileUpdateListener and account.ProfileView). ProfileUpdater calls nothing back on it: a success
 * needs no further step, a failure shows a toast or logs out.
 */
public interface ProfileCallback {
}
