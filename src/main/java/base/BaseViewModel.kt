/*
 * Shared base for view models that need the Application, which AndroidViewModel holds.
 */
package base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
