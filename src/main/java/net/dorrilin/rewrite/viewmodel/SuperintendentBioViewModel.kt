/*
 * Holds a superintendent bio for the UI and loads bio and gallery data from a repository as
 * lifecycle-aware streams. setDataProvider must run before either loader, because both read the
 * repository field it assigns. Each loader emits loading, then success or error, working on the IO
 * dispatcher.
 */
package net.dorrilin.rewrite.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import net.dorrilin.rewrite.model.SuperintendentModel
import net.dorrilin.rewrite.repository.SuperintendentBioRepository
import net.dorrilin.rewrite.util.Resource

class SuperintendentBioViewModel(application: Application) : AndroidViewModel(application) {

    private val mApplication: Application = application
    /**
     * Stays unassigned until setDataProvider runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRepositoryModule : SuperintendentBioRepository
    private var bioModel:MutableLiveData<SuperintendentModel> = MutableLiveData()

    fun setDataProvider() {
        mRepositoryModule = SuperintendentBioRepository(mApplication.applicationContext)
    }

    fun setBioModelData(model: SuperintendentModel){
        // Assigning value directly must happen on the main thread.
        bioModel.value = model
    }

    fun getBioModelData(): LiveData<SuperintendentModel> {
        return bioModel
    }


    fun getSuperintendentBioDetails(fromCache: Boolean): LiveData<Resource<SuperintendentModel>> {
        // The block runs once the returned LiveData gets an active observer, and each call builds
        // a separate stream.
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val usersList = mRepositoryModule.getSuperintendentBioDetails(fromCache)
                emit(Resource.success(usersList))
            } catch (exception: Exception) {
                // Falls back to a fixed message when the exception carries none.
                emit(Resource.error(null, exception.message ?: "Error Occurred"))
            }
        }
    }

    fun getGalleryDetails(fromCache: Boolean): LiveData<Resource<SuperintendentModel>> {
        return liveData(Dispatchers.IO) {
            emit(Resource.loading(null))
            try {
                val usersList = mRepositoryModule.getGalleryListDetails(fromCache)
                emit(Resource.success(usersList))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred"))
            }
        }
    }
}
