package com.sytetec.llp.view.callbacks;

import app.callback.WithAuthenListener;

/** View of AgreementPresenter (the agreement-signing screen): the identity authentication answers. */
public interface AuthenView extends WithAuthenListener {
}
