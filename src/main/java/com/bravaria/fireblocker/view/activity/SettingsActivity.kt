/*
 * Shows the settings list. Each row is an included layout whose title and icon are filled in code,
 * and whose root view receives clicks. setViews fills the rows and then registers listeners. A
 * single onClick sends each tap to finish, to a Routing intent, or to the premium screen launched
 * for a result. The premium row appears only while UserPrefsManager reports no premium purchase.
 */
package com.bravaria.fireblocker.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.databinding.ActivitySettingsBinding
import com.bravaria.fireblocker.util.Routing
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.util.stringFromResource
import com.bravaria.fireblocker.view.BaseActivity

class SettingsActivity : BaseActivity(), View.OnClickListener {
	private lateinit var binding: ActivitySettingsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
		setViews()
	}

	override fun onClick(view: View?) {
		// Rows are matched by their root view because that is where the listener is set; back is
		// the only plain view matched.
		when (view) {
			binding.toolbarInclude.back -> {
				finish()
			}
			binding.aboutUs.root -> {
				startActivity(Routing.getUrlIntent(AppConstants.ABOUT_US_LINK))
			}
			binding.premiumButton.root -> {
				// The extra makes PremiumActivity report back with RESULT_OK instead of launching
				// MainActivity. FROM_SETTINGS_REQUEST_CODE is the request code for that reply.
				startActivityForResult(Routing.getPremiumIntent(this).also {
					it.putExtra(AppConstants.PREMIUM_FOR_RESULT_KEY, true)
				}, AppConstants.FROM_SETTINGS_REQUEST_CODE)
			}
			binding.shareApp.root -> {
				// Wraps the Play Store intent in a chooser titled "Share With", so the user picks
				// the target app.
				startActivity(Intent.createChooser(Routing.getPlayStoreIntent(this), "Share With"))
			}
			binding.termsOfUse.root -> {
				startActivity(Routing.getUrlIntent(AppConstants.TERMS_OF_USE_LINK))
			}
			binding.privacyPolicy.root -> {
				startActivity(Routing.getUrlIntent(AppConstants.PRIVACY_POLICY_LINK))
			}
			binding.contactUs.root -> {
				startActivity(Routing.getEmailIntent(AppConstants.CONTACT_US))
			}
		}
	}

	private fun setViews() {
		binding.apply {
			// This is evaluated only in onCreate, so a purchase made from the premium screen
			// leaves the row visible until the activity is recreated.
			premiumButton.root.visibility = if (UserPrefsManager.isPremiumPurchased) View.GONE else View.VISIBLE
			// INVISIBLE rather than GONE keeps the toolbar's space for the hidden icon.
			toolbarInclude.settings.visibility = View.INVISIBLE
			aboutUs.apply {
				categoryTitle.text = R.string.settings_about_us.stringFromResource()
				icon.setImageResource(R.drawable.ic_info)
			}
			shareApp.apply {
				categoryTitle.text = R.string.settings_share_app.stringFromResource()
				icon.setImageResource(R.drawable.ic_share)
			}
			termsOfUse.apply {
				categoryTitle.text = R.string.settings_terms_of_use.stringFromResource()
				icon.setImageResource(R.drawable.ic_terms)
			}
			privacyPolicy.apply {
				categoryTitle.text = R.string.settings_privacy_policy.stringFromResource()
				icon.setImageResource(R.drawable.ic_privacy)
			}
			contactUs.apply {
				categoryTitle.text = R.string.settings_contact_us.stringFromResource()
				icon.setImageResource(R.drawable.ic_email)
			}
		}
		setOnClickListener()
	}

	/**
	 * Registers listeners on the same views that onClick compares against, so a new row must be
	 * added in both places.
	 */
	private fun setOnClickListener() {
		binding.apply {
			toolbarInclude.back.setOnClickListener(this@SettingsActivity)
			aboutUs.root.setOnClickListener(this@SettingsActivity)
			premiumButton.root.setOnClickListener(this@SettingsActivity)
			shareApp.root.setOnClickListener(this@SettingsActivity)
			termsOfUse.root.setOnClickListener(this@SettingsActivity)
			privacyPolicy.root.setOnClickListener(this@SettingsActivity)
			contactUs.root.setOnClickListener(this@SettingsActivity)
		}
	}
}
