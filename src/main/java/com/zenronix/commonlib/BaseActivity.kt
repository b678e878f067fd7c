/*
 * Gives activities a content view backed by a binding, plus a ViewModel chosen by type. onCreate
 * inflates layoutId, makes the activity the binding's lifecycle owner and looks up the VM class
 * from the subclass's type arguments. Only then does it call initView, so subclasses may use
 * dataBinding and viewModel there. It also fills the shared title bar and setting rows.
 */
package com.zenronix.commonlib

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zenronix.commonlib.databinding.CommonSettingItemBinding
import com.zenronix.commonlib.databinding.CommonTitleBarBinding

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.lifecycleOwner = this
        // The provider returns the same instance across configuration changes, so state kept in
        // the model survives rotation.
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(javaClass))
        initView(savedInstanceState)
    }

    /**
     * Colours the whole title bar root, not only the text, and the back arrow always finishes this
     * activity.
     */
    fun setupTitleBar(titleBar: CommonTitleBarBinding, title: String, @ColorRes titleBgRes: Int = R.color.white) {
        titleBar.titleBarTitle.text = title
        titleBar.root.setBackgroundColor(ContextCompat.getColor(this, titleBgRes))
        titleBar.titleBarBack.setOnClickListener { finish() }
    }

    fun setupItem(item: CommonSettingItemBinding, @DrawableRes icon: Int, title: String, onClick: () -> Unit) =
        item.bindItem(icon, title, onClick)

    // Same JVM signature as the member form above, hence the JvmName.
    @JvmName("setupItemOf")
    fun CommonSettingItemBinding.setupItem(@DrawableRes icon: Int, title: String, onClick: () -> Unit) =
        bindItem(icon, title, onClick)

    /** Nothing in this base shows a loading view; the call is kept for the screens that make it. */
    fun hideLoading() {}
}

/** Icon (0 hides it), title, and a click on the whole row. */
internal fun CommonSettingItemBinding.bindItem(@DrawableRes icon: Int, title: String, onClick: () -> Unit) {
    // Icon 0 hides the icon with GONE. A later call with a real icon shows it again, so a reused
    // row is restored.
    if (icon == 0) {
        itemIcon.visibility = View.GONE
    } else {
        itemIcon.setImageResource(icon)
        itemIcon.visibility = View.VISIBLE
    }
    itemTitle.text = title
    // Replaces any listener set earlier on the row root.
    root.setOnClickListener { onClick() }
}
