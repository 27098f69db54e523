/*
 * Finds the view model class, either from the given KClass or from the generic superclasses of the
 * implementing class, then gets the instance from a ViewModelProvider built from the owner and
 * viewModelFactory.
 */
package com.norvezo.ui.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.norvezo.ui.AbsViewModel
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Various constructs to create ViewModel by type
 *
 * @see AbsViewModel
 */
interface ViewModelCreator<VM : AbsViewModel> {

    @Suppress("UNCHECKED_CAST")
    fun initViewModel(owner: ViewModelStoreOwner?, vm: KClass<VM>? = null): VM {
        val vmCls = vm?.java ?: run {
            //获取泛型ViewModel具体子类类型
            var cls: Class<*>? = this.javaClass
            var pt: ParameterizedType? = null
            var i = 0
            var vmCls: Class<VM>? = null
            // Each pass reads one generic superclass, then moves up; the post-increment check
            // stops after five passes (i = 0..4) unless a match ends it sooner.
            do {
                pt = cls?.genericSuperclass as? ParameterizedType
                cls = cls?.superclass
                if (pt != null) {
                    val args = pt.actualTypeArguments
                    val length = args.size
                    var j = 0
                    for (a in 0..<length) {
                        val arg = args[a].toString()
                        // Matching uses the string form, e.g. "class a.b.MainViewModel" ends with
                        // ViewModel; the first match wins.
                        if (arg.endsWith("ViewModel") || arg.endsWith("VM")) {
                            //找到ViewModel类型
                            vmCls = args[j] as Class<VM>
                            break
                        }
                        j++
                    }
                }
            } while (vmCls == null && i++ < 4) //最多向上查找5层父类
            vmCls
        }

        val viewModelProvider = ViewModelProvider(owner!!, viewModelFactory!!)
        // A null owner or factory fails at the !! above, and no match throws
        // IllegalAccessException.
        return if (vmCls != null) viewModelProvider.get(vmCls)
        else throw IllegalAccessException("必须在泛型中设置ViewModel的具体子类类型")
    }

    // 获取ViewModelFactory,使用ViewModelProvider所需
    val viewModelFactory: ViewModelProvider.Factory?
}
