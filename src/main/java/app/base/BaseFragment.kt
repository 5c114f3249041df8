/*
 * Ties a fragment's lifecycle to its binding and presenter. onCreateView inflates the binding,
 * onViewCreated makes a fresh presenter, attaches it and calls the hooks in a fixed order, and
 * onDestroyView undoes both. A flag checked from onResume and onHiddenChanged runs the lazy hooks
 * once per fragment instance.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sytetec.llp.R
import com.sytetec.llp.wigdet.LoadingDialogbb

/**
 * Base of the newer screens' fragments (the code names it app.base.BaseFragment and
 * base.BaseFragment). Inflates getLayoutId() into `binding`, creates and attaches the presenter,
 * then runs the set-up hooks each subclass overrides under its own names (views, test settings,
 * data, listeners, first load); lazyLoad/onLazyLoad run the first time the fragment is shown.
 */
abstract class BaseFragment<P : BasePresenter<*>?, B : ViewDataBinding> : Fragment(), BaseView {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * The JVM getter is renamed because the property's default getter, getPresenter, would clash
     * with the getPresenter function below.
     */
    @get:JvmName("presenterOrNull")
    var presenter: P? = null
        private set

    /** The host activity under the names the fragments use (HomeFragment starts screens and dialogs with appContext). */
    var mContext: Context? = null
        private set
    val appContext: Context? get() = mContext
    val hostContext: Context? get() = mContext

    private var loadingDialog: LoadingDialogbb? = null
    private var lazyLoaded = false

    abstract fun getLayoutId(): Int
    abstract fun createPresenter(): P

    fun getPresenter(): P? = presenter

    open fun initView() {}
    open fun initViews() {}
    open fun setupTestEnv() {}
    open fun initData() {}
    open fun setListeners() {}
    open fun bindListeners() {}
    open fun initListener() {}
    open fun bindEvents() {}
    open fun loadData() {}
    open fun lazyLoad() {}
    open fun onLazyLoad() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created and attached before any hook runs, so every hook may use it; a
        // view rebuilt after onDestroyView gets a new presenter.
        presenter = createPresenter()
        presenter?.attachView(this)
        initView()
        initViews()
        setupTestEnv()
        initData()
        setListeners()
        bindListeners()
        initListener()
        bindEvents()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        runLazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        runLazyLoad()
    }

    private fun runLazyLoad() {
        // Runs only when the fragment is both shown and resumed. For example, a tab added hidden
        // gets onResume with isHidden true and skips; a later show calls onHiddenChanged with both
        // conditions true and loads. The flag is never reset, so a rebuilt view does not lazy-load
        // again.
        if (!lazyLoaded && !isHidden && isResumed) {
            lazyLoaded = true
            lazyLoad()
            onLazyLoad()
        }
    }

    fun showLoading() {
        // One dialog is reused while it exists; hideLoading drops it, so the next call builds a
        // new one, and requireContext throws if the fragment is detached.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogbb.Builder(requireContext())
                .setMessage(getString(R.string.loading_message))
                .setCancelable(false)
                .create()
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onDestroyView() {
        // The dialog is dismissed and the presenter detached, disposing its pending requests,
        // before the view goes, so later answers find no view.
        hideLoading()
        presenter?.detachView()
        super.onDestroyView()
    }
}
