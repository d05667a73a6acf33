/*
 * Keeps one private ViewModelStore for the whole process, so each class yields one shared
 * instance, made through its no-argument constructor; the store is never cleared.
 */
package eventbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * View models that live as long as the app.
 */
object AppScopeViewModelProvider {
    private val store = ViewModelStore()

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[modelClass]
}
