package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ch.local.android.DataBinderMapperImpl

/** The current version's layouts inflated together with their bindings, through the app's mapper. */
object BindingMapperHolder {
    @JvmField
    val mapper = DataBinderMapperImpl()

    @JvmStatic
    fun inflate(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding? =
        mapper.getDataBinder(null, inflater.inflate(layoutId, parent, false), layoutId)
}
