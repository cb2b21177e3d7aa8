/*
 * Shows the signed-in user's profile, driven by a view model that emits ProfileDetailsData states:
 * Loading, Error or Profile, each carrying a drawerOpen flag. View events (toolbar, menu, drawer,
 * avatar taps, drawer settings list) go to the view model, and the base class feeds each new state
 * into applyViewData. The edit menu item is kept in a field so that both menu creation and state
 * updates can switch its visibility, and the drawer listener reports user opens and closes back so
 * that the state and the real drawer stay in step.
 */
package com.here.mobility.catbus.usecases.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.ReactToast
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior
import com.here.mobility.catbus.usecases.base.UploadPictureHandler

import kotlinx.android.synthetic.main.fragment_profile_details.view.*

class ProfileDetailsFragment :
    BaseOverlayReactFragment<ProfileDetailsParams, ProfileDetailsData, ProfileDetailsViewModel>() {

    override fun applyViewData(
        viewData: ProfileDetailsData,
        oldViewData: ProfileDetailsData?
    ) {
        // The loader blocks input only while the state is Loading; every other state hides it.
        loaderBehaviour.showOrHideLoader(
            viewData is ProfileDetailsData.Loading,
            LoaderBehaviour.Mode.BLOCKING
        )

        val hideError = viewData !is ProfileDetailsData.Error
        val showError = viewData is ProfileDetailsData.Error

        // editMenuItem is null until onCreateOptionsMenu has run, hence the safe calls;
        // onCreateOptionsMenu then reads the same state itself.
        if (hideError) {
            errorBehaviour.hideError()
            editMenuItem?.isVisible = true
        }
        if (showError) {
            editMenuItem?.isVisible = false
            errorBehaviour.showError(
                buttonTitle = R.string.action_retry
            ) {
                viewModel.onRetryError()
            }
        } else if (viewData is ProfileDetailsData.Profile) {
            requireView().profileUserName.text = viewData.name
            requireView().profileUserPhone.text = viewData.phone
            requireView().groupsNumber.text = viewData.groupsCount.toString()
            requireView().ridesNumber.text = viewData.ridesCount.toString()
            requireView().gatheringsNumber.text = viewData.gatheringsCount.toString()
            requireView().drawerName.text = viewData.name
            requireView().profileAvatar.setUserAvatar(viewData.avatar)
            requireView().drawerAvatar.setUserAvatar(viewData.avatar)
        }

        // The drawer is moved only when the requested state differs from its real state. Opening
        // it fires onDrawerOpened, which reports true back; the next state then matches, so no
        // open or close repeats.
        val isNavigationOpen =
            requireView().drawerLayout.isDrawerOpen(requireView().navigationConstraint)

        if (viewData.drawerOpen && !isNavigationOpen) {
            requireView().drawerLayout.openDrawer(requireView().navigationConstraint)
        } else if (!viewData.drawerOpen && isNavigationOpen) {
            requireView().drawerLayout.closeDrawer(requireView().navigationConstraint)
        }
    }

    // Dependencies are resolved by the injector from the constructor's parameter types. The
    // picture handler gets the same overlayActions as the view model.
    override fun createViewModel(overlayActions: OverlayActions): ProfileDetailsViewModel =
        ProfileDetailsViewModel(
            injector.instance(),
            injector.instance(),
            overlayActions,
            injector.instance(),
            UploadPictureHandler(
                overlayActions,
                injector.instance(),
                injector.instance()
            ),
            injector.instance(),
            injector.instance()
        )

    override val type: Class<ProfileDetailsViewModel>
        get() = ProfileDetailsViewModel::class.java

    override val toolbarBehavior = ToolbarDefaultBehavior(false)

    private var editMenuItem: MenuItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_profile_details, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        safeActivity.menuInflater.inflate(R.menu.profile_details_menu, menu)
        val item = menu.findItem(R.id.edit_profile)
        // If the menu is built after an Error state was already applied, this keeps the edit item
        // hidden from the start.
        item.isVisible = oldViewData !is ProfileDetailsData.Error
        // Kept so applyViewData can hide the item on Error and show it again on any other state.
        editMenuItem = item
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_profile -> viewModel.onEditProfile()
        }
        // The edit action is forwarded, but the base class's result is still returned, so it also
        // sees the selection.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag the host never calls onCreateOptionsMenu, so editMenuItem stays null.
        setHasOptionsMenu(true)

        requireView().toolbar.title = getString(R.string.profile_title_you)

        requireView().toolbar.setNavigationOnClickListener {
            viewModel.onHamburgerMenuClick()
        }

        // User swipes change the drawer outside applyViewData; these callbacks keep the view
        // model's drawerOpen in step with them.
        requireView().drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                viewModel.onDrawerStateChanged(false)
            }

            override fun onDrawerOpened(drawerView: View) {
                viewModel.onDrawerStateChanged(true)
            }

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        })

        requireView().drawerRecycler.layoutManager = LinearLayoutManager(context)
        requireView().drawerRecycler.adapter = ProfileDrawerAdapter {
            viewModel.onSettingClicked(it)
        }

        requireView().fabEditAvatar.setOnClickListener {
            viewModel.onEditAvatar()
        }

        // Long press on the avatar shows the app version
        requireView().profileAvatar.setOnLongClickListener {
            showToast(ReactToast("1.4.14-1601 ", true))
            // Returning false leaves the long press unconsumed.
            false
        }
    }

    companion object {
        /**
         * Used to build this fragment for given ProfileDetailsParams.
         */
        val CREATOR = FragmentCreator<ProfileDetailsParams, ProfileDetailsFragment>(ProfileDetailsFragment::class.java)
    }
}
