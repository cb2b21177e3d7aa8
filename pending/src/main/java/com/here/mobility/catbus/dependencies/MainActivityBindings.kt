/*
 * Registers the main screen's dependencies into a Kodein builder. Each block pairs one type with a
 * provider binding, so every lookup of that type runs the provider again instead of reusing a
 * cached instance. Factory types are bound to a lambda that returns the value of the same name.
 * View models and view controllers are bound to separate provider function objects that receive
 * the binding scope. Nothing is resolved here; the bindings only take effect once the builder is
 * turned into a container and queried.
 */
package com.here.mobility.catbus.dependencies

import com.e.a.a.Kodein
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

/**
 * Implements the builder-init function type itself, so the object can be handed to any API
 * expecting a (Kodein.Builder) -> Unit block, or invoked directly with a builder.
 */
object MainActivityBindings : (Kodein.Builder) -> Unit {
    override fun invoke(kodeinBuilder: Kodein.Builder) {
        // Each with-block scopes its own local val, so the name type repeats without clashing;
        // provider first builds the binding, then bind ... with attaches it to the type named in
        // bind.
        with(kodeinBuilder) {
            // The lambda yields MainActivityFactory on every lookup; no arguments or other
            // bindings are involved in producing it.
            val type = provider { MainActivityFactory }
            // Kodein rejects a second binding for the same type in one builder unless overriding
            // is allowed, so each type here must appear once; adding a dependency means adding a
            // new block, not repeating a type.
            bind<MainActivityFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { OwnLocationViewModelFactory }
            bind<OwnLocationViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { PlacesViewModelFactory }
            bind<PlacesViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { SingularCatBusViewModelFactory }
            bind<SingularCatBusViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { SearchBarViewModelFactory }
            bind<SearchBarViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { MainFlowSharedViewModelFactory }
            bind<MainFlowSharedViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { BottomCardsViewModelFactory }
            bind<BottomCardsViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ClosestCatBusViewModelFactory }
            bind<ClosestCatBusViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            // Unlike the factory blocks, this passes a function object that receives the binding
            // scope; MainFlowViewModelProvider casts that scope to a Kodein-aware base and fetches
            // the untagged MainFlowViewModel instance through MainFlowViewModelType.
            val type = provider(MainFlowViewModelProvider)
            bind<MainFlowViewModel>() with type
        }
        with(kodeinBuilder) {
            // The provider object is called with the scope on every lookup of
            // FindMyLocationViewController, so this binding does not cache any instance it
            // returns.
            val type = provider(FindMyLocationViewControllerProvider)
            bind<FindMyLocationViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider(NavigationViewControllerProvider)
            bind<NavigationViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider(ZoomInViewControllerProvider)
            bind<ZoomInViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider(RouteActionViewControllerProvider)
            bind<RouteActionViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ZoomInActionViewModelFactory }
            bind<ZoomInActionViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider(ShiftMapFocusViewControllerProvider)
            bind<ShiftMapFocusViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { BottomSheetHandleViewModelFactory }
            bind<BottomSheetHandleViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RouteActionViewModelFactory }
            bind<RouteActionViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            // ShiftMapFocusActionViewModel, ShiftMapFocusViewController and
            // ShiftMapFocusActionViewController each resolve through a separate provider object,
            // so changes to how they are built belong in those providers rather than here.
            val type = provider(ShiftMapFocusActionViewModelProvider)
            bind<ShiftMapFocusActionViewModel>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ZoomInViewModelFactory }
            bind<ZoomInViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RoutesActionViewModelFactory }
            bind<RoutesActionViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider(CameraViewControllerProvider)
            bind<CameraViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ZoomInActionPresenterFactory }
            bind<ZoomInActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RoutesViewModelFactory }
            bind<RoutesViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { CloseRoutesViewModelFactory }
            bind<CloseRoutesViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider(SearchActionViewControllerProvider)
            bind<SearchActionViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider(LocationViewControllerProvider)
            bind<LocationViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { SearchActionViewModelFactory }
            bind<SearchActionViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ShiftMapFocusActionPresenterFactory }
            bind<ShiftMapFocusActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider(ZoomViewControllerProvider)
            bind<ZoomViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { FindMyLocationActionPresenterFactory }
            bind<FindMyLocationActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ZoomActionViewModelFactory }
            bind<ZoomActionViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ButtonsViewModelFactory }
            bind<ButtonsViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            // SearchActionViewModel is obtained from a scope-taking provider, while
            // SearchActionViewModelFactory and SearchActionPresenterFactory are bound through
            // plain lambdas in their own blocks.
            val type = provider(SearchActionViewModelProvider)
            bind<SearchActionViewModel>() with type
        }
        with(kodeinBuilder) {
            val type = provider(ShiftMapFocusActionViewControllerProvider)
            bind<ShiftMapFocusActionViewController>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RouteSummaryViewModelFactory }
            bind<RouteSummaryViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RouteViewModelFactory }
            bind<RouteViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { AllCatBusesViewModelFactory }
            bind<AllCatBusesViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            // RouteActionViewModel and RouteActionViewController each go through their own
            // provider object; RouteActionViewModelFactory and RouteActionPresenterFactory are
            // plain lambda bindings.
            val type = provider(RouteActionViewModelProvider)
            bind<RouteActionViewModel>() with type
        }
        with(kodeinBuilder) {
            val type = provider { SearchActionPresenterFactory }
            bind<SearchActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { CloseRouteViewModelFactory }
            bind<CloseRouteViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RouteActionPresenterFactory }
            bind<RouteActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { ZoomActionPresenterFactory }
            bind<ZoomActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { RoutesActionPresenterFactory }
            bind<RoutesActionPresenterFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { LocationViewModelFactory }
            bind<LocationViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { CameraViewModelFactory }
            bind<CameraViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            val type = provider { NavigationViewModelFactory }
            bind<NavigationViewModelFactory>() with type
        }
        with(kodeinBuilder) {
            // The order of the blocks carries no meaning for lookups: providers run lazily at
            // retrieval, so a binding may depend on one registered later in this function.
            val type = provider { FindMyLocationViewModelFactory }
            bind<FindMyLocationViewModelFactory>() with type
        }
    }
}
