/*
 * Exposes the home screen, the More screen and a named secret as LiveData for a fragment to
 * observe. Each getter builds a new liveData block on the IO dispatcher. The block emits loading,
 * then either the repository's result as success or an error carrying the exception's message.
 * setDataProvider must run first, as MoreFragment does. Otherwise the lateinit access fails inside
 * the try and surfaces as an error emission.
 */
package net.dorrilin.rewrite.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import net.dorrilin.rewrite.model.HomeScreenModel
import net.dorrilin.rewrite.repository.HomeRepository
import net.dorrilin.rewrite.util.Resource

class HomeScreenViewModel(application: Application) : AndroidViewModel(application) {

    private val mApplication: Application = application
    /**
     * setDataProvider must run before any fetch.
     */
    lateinit var mRepositoryModule: HomeRepository

    fun setDataProvider() {
        mRepositoryModule = HomeRepository(mApplication.applicationContext)
    }

    fun getHomeScreenDetails(): LiveData<Resource<HomeScreenModel>> {
        // A new LiveData comes back on each call, so each call fetches again. The block starts
        // when the LiveData first gets an active observer.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(mRepositoryModule.getHomeScreenDetails()))
            } catch (exception: Exception) {
                // A null exception message falls back to fixed text. data is null in both the
                // loading and the error emission.
                emit(Resource.error(null, exception.message ?: "Error Occurred"))
            }
        }
    }

    fun getMoreScreenDetails(fromCache: Boolean): LiveData<Resource<HomeScreenModel>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                // fromCache is handed straight to the repository; MoreFragment passes its isMore
                // argument here.
                emit(Resource.success(mRepositoryModule.getMoreScreenDetails(fromCache)))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred"))
            }
        }
    }

    fun getAWSSecretValues(key: String): LiveData<Resource<String>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                emit(Resource.success(mRepositoryModule.getAWSSecrets(key)))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred"))
            }
        }
    }
}
