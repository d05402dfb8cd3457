package com.app.bambo.base

/**
 * Base for dialogs shown as a bottom sheet (the subclass sets the bottom gravity and width): the
 * view model handling of BaseBottomSheetDialogFragment, with baseViewModel and progressBar.
 */
abstract class BaseBottomSheet : BaseBottomSheetDialogFragment()
