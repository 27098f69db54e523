/*
 * Gives each view model a model of its declared type M, injected if possible, otherwise created by
 * reflection when attach runs.
 */
package com.norvezo.ui

import android.os.Bundle
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject

abstract class BaseViewModel<M : BaseModel> : AbsViewModel() {
    open val TAG = "BaseViewModel"

    @Inject
    lateinit var mModel: M

    private fun initModel() {
        // Walk up the hierarchy until the parameterized superclass carrying M is found
        var type: Type? = null
        var superClass: Class<*>? = javaClass
        // For class X : BaseViewModel<MyModel>, the first parameterized supertype found is
        // BaseViewModel<MyModel>, so the first type argument is MyModel.
        while (type !is ParameterizedType && superClass != null) {
            type = superClass.genericSuperclass
            superClass = superClass.superclass
        }

        if (type != null) {
            val cls = (type as ParameterizedType).actualTypeArguments[0] as Class<M>
            // A plain BaseModel is not created, and access or instantiation failures are ignored,
            // so mModel can remain unset.
            if (cls != BaseModel::class.java) {
                try {
                    mModel = cls.newInstance()
                } catch (e: IllegalAccessException) {
                } catch (e: InstantiationException) {
                }
            }
        }
    }

    override fun attach(savedInstanceState: Bundle?) {
        // Reflection runs only when injection has not already set mModel.
        if (!this::mModel.isInitialized) {
            initModel()
        }
        super.attach(savedInstanceState)
    }
}
