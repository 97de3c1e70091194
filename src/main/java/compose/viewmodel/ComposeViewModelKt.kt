/*
 * Resolves a ViewModel for a store owner by picking a factory in priority order: an explicit
 * factory, then the owner's default factory, then DefaultFactory.instance with empty extras.
 * composeViewModel is the Composable entry point, which converts the Java class and forwards.
 */
package compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import factory.DefaultFactory
import kotlin.reflect.KClass

fun <VM : ViewModel> resolveViewModel(
    owner: ViewModelStoreOwner,
    modelClass: KClass<VM>,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    // The else branch is reached only when the owner has no default factory. In that case
    // extractOwnerConfigs always yields DefaultFactory.instance and CreationExtras.Empty, and the
    // extras argument is ignored.
    val viewModelProvider: ViewModelProvider = when {
        factory != null -> {
            ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        owner is HasDefaultViewModelProviderFactory -> {
            ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        }

        else -> {
            val (viewModelStoreOwner, defaultCreationExtras, defaultFactory) = owner.extractOwnerConfigs()
            ViewModelProvider(viewModelStoreOwner.viewModelStore, defaultFactory, defaultCreationExtras)
        }
    }
    // A keyed lookup lets one owner hold several instances of the same class. The same key returns
    // the stored instance instead of creating a new one.
    return if (key != null) {
        viewModelProvider[key, modelClass]
    } else {
        viewModelProvider[modelClass]
    }
}

private fun ViewModelStoreOwner.extractOwnerConfigs(): Triple<ViewModelStoreOwner, CreationExtras, ViewModelProvider.Factory> {
    val viewModelStoreOwner = this
    val defaultFactory = when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelProviderFactory
        else -> DefaultFactory.instance
    }
    val defaultCreationExtras = when (this) {
        is HasDefaultViewModelProviderFactory -> this.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
    return Triple(viewModelStoreOwner, defaultCreationExtras, defaultFactory)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun <VM : ViewModel> composeViewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner?,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras?,
): VM {
    // Both owner and extras must be non-null here, because !! throws NullPointerException
    // otherwise.
    return resolveViewModel(owner!!, modelClass.kotlin, key, factory, extras!!)
}
