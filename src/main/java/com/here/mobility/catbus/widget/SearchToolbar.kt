/*
 * A search bar view that inflates its own layout, then wires an edit field, a clear icon and a
 * loading spinner to one SearchToolbarListener. Typing updates the clear icon through
 * setClearIconVisible and forwards each change to the listener, and the keyboard's search action
 * forwards a confirmed query. Tapping the clear icon empties the field and reports a clear. The
 * flags shouldShowClearIcon and shouldShowLoading are shared by the text watcher and
 * setToolbarLoading, so the clear icon shows only while there is text and nothing is loading.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setInvisible
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.showSoftKeyboard

class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on every access rather than cached.
     */
    private val clearIcon
        get() = findViewById<ImageView>(R.id.searchToolbarClear)

    /**
     * Null until setToolbarListener is called; every callback uses a safe call, so events before
     * then reach no one.
     */
    private var searchListener: SearchToolbarListener? = null
    /**
     * Remembers the last requested clear-icon state so setToolbarLoading can reapply it when
     * loading ends.
     */
    var shouldShowClearIcon = false
    var shouldShowLoading = false

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.widget_search_toolbar, this)
    }

    /**
     * Example: with text present and loading on, the icon stays hidden; setToolbarLoading(false)
     * calls this again with the stored true and the icon returns.
     */
    private fun setClearIconVisible(shouldShow: Boolean) {
        shouldShowClearIcon = shouldShow
        if (shouldShow && shouldShowLoading.not()) {
            clearIcon.setVisible()
        } else {
            // The icon is hidden with setInvisible while the field still has text, and with
            // setGone once it is empty.
            if (findViewById<EditText>(R.id.searchToolbarText).text.isNotEmpty())
                clearIcon.setInvisible() else clearIcon.setGone()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val toolbarText = findViewById<EditText>(R.id.searchToolbarText)
        toolbarText.setOnEditorActionListener { view, actionId, _ ->
            val query = view.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Notify the listener that the query was submitted
                searchListener?.onToolbarSearchQueryConfirmed(query)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the callback.
            false
        }
        toolbarText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable?) {}
            override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
                // Also fires for programmatic setText, so tapping clear reports an empty query
                // change before onToolbarSearchClear.
                setClearIconVisible(query.isNullOrEmpty().not())
                searchListener?.onToolbarSearchQueryChanged(query.toString())
            }
        })

        clearIcon.setOnClickListener {
            findViewById<EditText>(R.id.searchToolbarText)?.setText("")
            searchListener?.onToolbarSearchClear()
        }
    }

    /**
     * Used to set a listener for the toolbar.
     */
    fun setToolbarListener(listener: SearchToolbarListener) {
        searchListener = listener
    }

    /**
     * Used to set the loading state of the toolbar.
     */
    fun setToolbarLoading(shouldLoad: Boolean) {
        shouldShowLoading = shouldLoad
        findViewById<ProgressBar>(R.id.searchToolbarLoader)
            .setVisibleOrGone(shouldLoad)
        // Reapplies the stored clear-icon state so the icon hides during loading and comes back
        // afterwards.
        setClearIconVisible(shouldShowClearIcon)
    }

    /**
     * Used to set the search field focused state.
     */
    fun setToolbarSearchFocus() {
        findViewById<EditText>(R.id.searchToolbarText).showSoftKeyboard()
    }

    /**
     * Used to set the search field hint value.
     */
    fun setToolbarSearchHint(hint: CharSequence) {
        findViewById<EditText>(R.id.searchToolbarText).hint = hint
    }

    /**
     * Used to set the search text.
     */
    fun setToolbarSearchText(query: String) {
        findViewById<EditText>(R.id.searchToolbarText).setText(query)
    }
}
