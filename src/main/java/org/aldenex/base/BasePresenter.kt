/*
 * Base for presenters that keeps a reference to one view, runs coroutine work on an IO scope bound
 * to a parent Job, and gathers Rx disposables. attach stores the view, builds the IO scope and
 * registers as a lifecycle observer. detachView undoes this: it clears disposables, cancels the
 * Job and drops the view. launch rebuilds the Job and scope once they are cancelled. Failures go
 * to a handler that reads HTTP error bodies and calls back on the main thread.
 */
package org.aldenex.base

import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aldenex.data.scheduler.BaseScheduler
import org.aldenex.main.MainPresenter
import org.aldenex.main.MainView
import retrofit2.HttpException

abstract class BasePresenter<V : MainView>(
    protected val scheduler: BaseScheduler? = null
) : MainPresenter<V>, LifecycleObserver, CoroutineScope {
    private lateinit var ioScope: CoroutineScope

    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    private var parentJob = Job()
    private var mView: V? = null

    override fun getView(): V? = mView

    /**
     * Reassigned by launch when it rebuilds the scope, so it always pairs with the current
     * parentJob.
     */
    override var coroutineContext: CoroutineContext = parentJob + Dispatchers.IO

    protected fun addDisposable(disposable: Disposable?) {
        mCompositeDisposable.add(disposable!!)
    }

    private fun clearDisposables() = mCompositeDisposable.clear()

    override fun attach(view: V?) {
        this.mView = view
        // The scope shares parentJob, so cancelling that Job in detachView also cancels every
        // coroutine started here.
        ioScope = CoroutineScope(coroutineContext)
        view?.lifecycle?.addObserver(this)
    }

    override fun detachView() {
        clearDisposables()
        view?.lifecycle?.removeObserver(this)
        parentJob.cancel()
        this.mView = null
    }

    /**
     * attach must run first; before that ioScope is uninitialized and reading it throws.
     */
    fun launch(except: CoroutineExceptionHandler, doFunction: suspend () -> Unit) {
        // Recreate the IO scope if it was cancelled by detachView
        if (!ioScope.isActive) {
            parentJob = Job()
            coroutineContext = parentJob + Dispatchers.IO
            ioScope = CoroutineScope(coroutineContext)
        }
        ioScope.launch(except) { doFunction() }
    }

    suspend fun doAtMainThread(doFunction: () -> Unit) = withContext(Dispatchers.Main){
        doFunction()
    }

    fun getExceptionHandler(handler: (V, Throwable, BaseModel?) -> Unit): CoroutineExceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                // Try to parse the HTTP error body as a BaseModel
                val errorBody: BaseModel? = try {
                    if (exception is HttpException) {
                        // Yields null when the error is not an HttpException or has no body;
                        // malformed JSON becomes null through the catch below.
                        exception.response()?.errorBody()?.string()?.let { Gson().fromJson(it, BaseModel::class.java) }
                    } else null
                } catch (e: JsonSyntaxException) {
                    null
                }
                // The view is read when this block runs on the main thread, so nothing happens if
                // it was detached by then.
                GlobalScope.launch(Dispatchers.Main) { view?.let { handler(it, exception, errorBody) } }
            }
        }
}
