/*
 * Hosts a screen flow as a stack of fragments in one container and keeps that stack in step with
 * the list of FlowData published by a FlowViewModel. Each time new view data arrives,
 * applyViewData runs. On an empty list it finishes the activity. Subclasses call showFragments,
 * which keeps the leading fragments that match, pops the rest and pushes fragments for the
 * remaining entries. Grouped tags (a "#group" suffix) make fragments of one group replace each
 * other on the stack. In parallel, a PermissionViewModel emits system requests (permission
 * prompts, dialogs, the settings screen), and the activity carries them out and reports the
 * results back.
 */
package com.here.mobility.catbus.framework

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.core.app.ActivityCompat

import java.util.Stack

abstract class FlowActivity : AppCompatActivity() {
    private val TAG = FlowActivity::class.java.simpleName
    /**
     * The lookup is lazy, so createMainView must have set up a layout containing this id before
     * the first fragment transaction.
     */
    private val mainContainer: ViewGroup by lazy { findViewById<ViewGroup>(mainContainerId()) }

    lateinit var flowViewModel: FlowViewModel
        protected set

    lateinit var permissionViewModel: PermissionViewModel
        protected set

    internal val dialogLifecycleHandler = DialogLifecycleHandler()

    abstract fun createFlowViewModel(): FlowViewModel
    abstract fun createPermissionViewModel(): PermissionViewModel
    abstract fun createOverlayProvider(): OverlayProvider
    protected abstract fun mainContainerId(): Int
    abstract fun createMainView()

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.fragments.lastOrNull()
        // Only the most recently added fragment gets the first chance at back presses; the flow
        // view model handles it when that fragment is not a ReactFragment or returns false.
        if (currentFragment is ReactFragment<*, *, *> && currentFragment.onBackpress()) {
            // handled by fragment
        } else {
            flowViewModel.onFlowBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory lambda only runs when the ViewModelStore has no instance yet, so after a
        // configuration change the retained view models are reused.
        flowViewModel = ViewModelProviders.of(this, providerFactory { createFlowViewModel() })[FlowViewModel::class.java]
        permissionViewModel = ViewModelProviders.of(this, providerFactory { createPermissionViewModel() })[PermissionViewModel::class.java]

        // State is restored before any observer is attached, so the first view data delivered
        // already reflects the saved flow.
        flowViewModel.onRestore(savedInstanceState)

        // The main view must exist before observing, because applying view data adds fragments
        // into mainContainer.
        createMainView()

        flowViewModel.observeViewData(this, Observer {
            applyViewData(it!!)
        })

        val overlayProvider = createOverlayProvider()

        permissionViewModel.observeViewData(this, Observer { systemRequest ->
            when (systemRequest) {
                is RequestPermissions -> systemRequest.execute(this)
                is RequestDialog -> {
                    val dialog = overlayProvider.createOverlay(
                        overlay = systemRequest.overlay,
                        callback = object:OverlayViewCallback {
                            override fun onActionPerformed(overlayId: Int, actionId: Int) {
                                permissionViewModel.onOverlayActionPerformed(overlayId, actionId)
                            }

                            override fun onCancel(overlayId: Int) {
                                permissionViewModel.onOverlayCancel(overlayId)
                            }

                            override fun onResult(overlayId: Int, overlayResult: OverlayResult) {
                                // do nothing
                            }
                        }
                    )
                    // Registered dialogs are managed by the handler, which observes the activity
                    // lifecycle (see below); a NoRequest emission resets it.
                    dialogLifecycleHandler.register(dialog)
                    dialog.show()
                }
                is OpenApplicationSettings -> startSettings()
                is NoRequest -> dialogLifecycleHandler.reset()
            }
        })
        lifecycle.addObserver(permissionViewModel)
        lifecycle.addObserver(dialogLifecycleHandler)
    }

    internal fun startSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NEW_TASK opens the system app-details screen for this package as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Rationale flags are computed per permission in the same order, so shouldShow[i] matches
        // permissions[i].
        val shouldShow = permissions.map {
            ActivityCompat.shouldShowRequestPermissionRationale(this, it)
        }
        permissionViewModel.onPermissionRequestResult(requestCode, permissions, grantResults, shouldShow)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        flowViewModel.onSave(outState)
    }

    /**
     * Returns true when the activity is finishing, so overriding subclasses can skip showing
     * fragments for an empty stack.
     */
    protected open fun applyViewData(viewDataStack: List<FlowData>): Boolean {
        if (viewDataStack.isEmpty()) {
            finish()
            return true
        } else {
            return false
        }
    }

    /**
     * Collapses consecutive fragments of the same group so only the newest one counts. Tags "a",
     * "b#g", "c#g", "d" give [a, c#g, d]. Ungrouped fragments are always kept.
     */
    private fun getFragmentBackStack(): Stack<Fragment> {
        val backStackStack = Stack<Fragment>()

        for(fragment in getFragmentStack()) {
            val groupFromTag = getGroupFromTag(fragment.tag)
            if(groupFromTag != "NO_GROUP") {
                if(backStackStack.isNotEmpty()) {
                    val top = backStackStack.peek()
                    if(getGroupFromTag(top.tag) == groupFromTag) {
                        backStackStack.pop()
                    }
                }
                backStackStack.add(fragment)
            } else {
                backStackStack.add(fragment)
            }
        }

        return backStackStack
    }

    private fun getFragmentStack(): Stack<Fragment> {
        val stackCount = supportFragmentManager.backStackEntryCount
        val fragmentStack = Stack<Fragment>()

        repeat(stackCount) { index ->
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(index)
            val tag = backStackEntry.name
            // Fragments are looked up by the back-stack entry name, which works because
            // addNewFragment uses the FlowData tag as both fragment tag and entry name.
            val fragment = supportFragmentManager.findFragmentByTag(tag) ?:
                    throw IllegalStateException("[BACK STACK] ERROR! unable to pick up a fragment from the SupportFragmentManager back stack using tag: $tag")
            fragmentStack.add(fragment)
        }

        return fragmentStack
    }

    private fun getGroupFromTag(tag: String?): String {
        // The group is the text after the first '#'. "map#search" gives "search" and "a#b#c" gives
        // "b#c". A null tag, or a tag with no '#', gives "NO_GROUP".
        return tag?.substringAfter("#", "NO_GROUP") ?: "NO_GROUP"
    }

    protected fun showFragments(viewDataStack: List<FlowData>, createFragmentRule: (FlowData) -> Fragment) {
        // Commits are asynchronous, so pending transactions are flushed first to make the back
        // stack reflect all earlier adds.
        supportFragmentManager.executePendingTransactions()

        var backStackStack = getFragmentBackStack()
        // viewDataStack must be non-empty; last() throws otherwise.
        val currentFlowData = viewDataStack.last()

        // If the top fragment belongs to the current entry's group, the new fragment replaces it
        // on top without reconciling the rest of the stack. An existing fragment with the same tag
        // is reused.
        if(currentFlowData.group != "NO_GROUP" && backStackStack.isNotEmpty()){
            val topFragment = backStackStack.peek()
            if(getGroupFromTag(topFragment.tag) == currentFlowData.group) {
                val foundFragment = supportFragmentManager.findFragmentByTag(currentFlowData.tag())
                val newFragment = foundFragment ?: createFragmentRule(currentFlowData)

                addNewFragment(currentFlowData, newFragment)
                return
            }
        }

        // number of leading entries shared by the view data stack and the fragment stack
        var commonItems = 0
        var lastValidBackStackEntryName: String? = null

        // Counts the matching prefix. View tags [A,B,C] against fragments [A,B,D] give commonItems
        // 2 and last valid entry "B".
        for ((index, flowData) in viewDataStack.withIndex()) {
            if (index >= backStackStack.size) break

            val expectedFragment = backStackStack[index]
            if (validateStackEntry(flowData, expectedFragment)) {
                lastValidBackStackEntryName = viewDataStack[index].tag()
                commonItems = index + 1
            } else {
                break
            }
        }

        // With no shared prefix, the whole back stack is popped and everything is rebuilt from the
        // view data.
        if (commonItems == 0 && backStackStack.isNotEmpty() && viewDataStack.isNotEmpty()) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            backStackStack.clear()
        }

        // Pops when the fragments are at least as many as the view data entries, or when fragments
        // remain past the shared prefix. Flags 0 keep the named entry itself on the stack.
        if (lastValidBackStackEntryName != null &&
            (backStackStack.size >= viewDataStack.size || commonItems < backStackStack.size)) {
            logD("[BACK STACK] needs to pop back to $lastValidBackStackEntryName")
            supportFragmentManager.popBackStackImmediate(lastValidBackStackEntryName, 0)
            // The stack is rebuilt after the synchronous pop so that sizes and top reflect what
            // remains.
            backStackStack = getFragmentBackStack()

            if (viewDataStack.size >= backStackStack.size) {
                // The top fragment now matches the view data at index size-1. A pending result is
                // delivered once, and the flag and request id (-1) are reset so it is not
                // delivered again.
                val flowData = viewDataStack[backStackStack.size - 1]
                if (flowData.paramsUpdatedByRequest) {
                    flowData.paramsUpdatedByRequest = false

                    val requestId = flowData.lastRequestForDataId
                    flowData.lastRequestForDataId = -1
                    // The surviving top fragment must be a ReactFragment, or this cast throws.
                    val fragment = backStackStack.peek() as ReactFragment<*, *, *>
                    fragment.onInitParamsOrOnResult(requestId, flowData.params, flowData.result)

                    logD("[BACK STACK] result returned with requestId $requestId")
                }
            } else {
                logE("[BACK STACK] Unexpected combination of viewDataStack and fragmentStack!" +
                        "\nViewDataStack: $viewDataStack\nFragmentStack: $backStackStack")
            }
        }

        // Adds fragments for the entries beyond the kept stack, e.g. 4 view data entries over 2
        // kept fragments push the last 2 in order.
        val newFragmentCount = viewDataStack.size - backStackStack.size
        if (newFragmentCount > 0) {
            logD("[BACK STACK] adding $newFragmentCount new fragment")
            viewDataStack.takeLast(newFragmentCount).forEach {
                addNewFragment(it, createFragmentRule(it))
            }
        }
    }

    private fun addNewFragment(viewData: FlowData, fragment: Fragment) {
        // The fragment currently in the container is passed to setupTransitions, together with the
        // incoming one.
        val currentFragment = supportFragmentManager.findFragmentById(mainContainerId())
        setupTransitions(this, mainContainer, supportFragmentManager, currentFragment, fragment)
            .replace(mainContainerId(), fragment, viewData.tag())
            .addToBackStack(viewData.tag())
            .commit()
    }

    /**
     * Entries match purely by tag equality, so two FlowData with equal tags count as the same
     * screen.
     */
    private fun validateStackEntry(viewData: FlowData, fragment: Fragment): Boolean =
        viewData.tag() == fragment.tag

}

/**
 * The factory ignores modelClass and always returns the lambda's instance, so the requested class
 * must be compatible or the unchecked cast fails at the use site.
 */
private fun <A : ViewModel> providerFactory(createInstance: () -> A): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = createInstance() as T
    }
}

/**
 * The grant result comes back through onRequestPermissionsResult with the same requestCode.
 */
private fun RequestPermissions.execute(activity: Activity) {
    ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
}
