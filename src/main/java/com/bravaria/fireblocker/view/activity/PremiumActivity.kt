/*
 * Shows the premium offer screen: two subscription cards, a buy button, a limited-version option
 * and legal links, with every tap handled in one onClick. Tapping a card stores its product name
 * in productName. The buy button then passes that name to BillingManager.purchaseProduct, with
 * this activity as the PurchaseSuccessListener. Two launch flags read in onCreate decide how the
 * screen exits, both for the free-trial choice and after a successful purchase: with either flag
 * set it finishes, otherwise it starts MainActivity.
 */
package com.bravaria.fireblocker.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.billing.BillingManager
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.constants.BillingConstants
import com.bravaria.fireblocker.databinding.ActivityPremiumBinding
import com.bravaria.fireblocker.listener.PurchaseSuccessListener
import com.bravaria.fireblocker.util.Routing
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.util.deselectChildViews
import com.bravaria.fireblocker.util.stringFromResource
import com.bravaria.fireblocker.view.BaseActivity

class PremiumActivity : BaseActivity(), View.OnClickListener, PurchaseSuccessListener {
    private val billingManager: BillingManager by lazy { BillingManager(this) }
    /**
     * Empty until a product card is tapped, and the buy button refuses to purchase while it is
     * empty.
     */
    private var productName = ""
    private var subscriptionProductId = 0

    private lateinit var binding: ActivityPremiumBinding
    /**
     * Read from the launch intent; either this flag or isPremiumFromMain means a caller waits for
     * a result instead of a new MainActivity.
     */
    private var isFromSettings = false
    private var isPremiumFromMain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)

        isFromSettings = intent.getBooleanExtra(AppConstants.PREMIUM_FOR_RESULT_KEY, false)
        isPremiumFromMain = intent.getBooleanExtra(AppConstants.FROM_ACTIVITY_KEY, false)
        setViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        billingManager.destroy()
    }

    /**
     * Does nothing when isSuccessful is false, so the screen stays open. On success it records the
     * purchase in UserPrefsManager. It then either returns RESULT_OK with PREMIUM_FOR_RESULT_KEY
     * true, or opens MainActivity with the selected product name.
     */
    override fun onPurchaseSuccess(isSuccessful: Boolean) {
        if (isSuccessful) {
            billingManager.trackPurchaseEvent()
            UserPrefsManager.isPremiumPurchased = isSuccessful
            if (isFromSettings || isPremiumFromMain) {
                val intent = Intent()
                intent.putExtra(AppConstants.PREMIUM_FOR_RESULT_KEY, isSuccessful)
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }
            startActivity(Intent(this, MainActivity::class.java).putExtra("premiumProductId", productName))
            finish()
        }
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by equality against the bound views; a null or unlisted view
        // falls through with no effect.
        when (view) {
            binding.limitedVersionButton -> {
                startActivityPurchased(BillingConstants.SUBSCRIPTION_FREE_TRIAL)

            }
            binding.products.weeklyProduct -> {
                subscriptionProductId = 0
                productName = BillingConstants.SUBSCRIPTION_WEEKLY.first!!
                // The tapped card is handed to deselectChildViews on the shared parent; the yearly
                // branch does the same with its own card.
                binding.products.parent.deselectChildViews(binding.products.weeklyProduct)
            }
            binding.products.yearlyProduct -> {
                subscriptionProductId = 2
                productName = BillingConstants.SUBSCRIPTION_YEARLY.first!!
                binding.products.parent.deselectChildViews(binding.products.yearlyProduct)
            }
            binding.termsOfUse -> {
                startActivity(Routing.getUrlIntent(AppConstants.TERMS_OF_USE_LINK))
            }
            binding.privacyPolicy -> {
                startActivity(Routing.getUrlIntent(AppConstants.PRIVACY_POLICY_LINK))
            }
            binding.buyButton -> {
                if (productName == "")
                    Toast.makeText(this, getString(R.string.toast_product_select), Toast.LENGTH_SHORT).show()
                else {
                    startActivityPurchased(productName)
                }
            }
        }
    }

    private fun setViews() {
        binding.products.apply {
            weeklyProductType.text = R.string.weekly.stringFromResource()
            // The pair's second element fills the price placeholder, while its first element is
            // the product name used for the purchase.
            weeklyProductPrice.text = String.format(R.string.weekly_price.stringFromResource(), BillingConstants.SUBSCRIPTION_WEEKLY.second)
            weeklyProduct.setOnClickListener(this@PremiumActivity)

            yearlyProductType.text = R.string.yearly.stringFromResource()
            yearlyProductPrice.text = String.format(R.string.yearly_price.stringFromResource(), BillingConstants.SUBSCRIPTION_YEARLY.second)
            yearlyProduct.setOnClickListener(this@PremiumActivity)
        }

        binding.buyButton.setOnClickListener(this)
        binding.limitedVersionButton.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.termsOfUse.setOnClickListener(this)
    }

    /**
     * The free-trial id never reaches BillingManager. If the screen was opened for a result, it
     * finishes without setResult, so the caller gets RESULT_CANCELED. Otherwise MainActivity
     * starts with "free_trial" and the premium flag is set to false.
     */
    private fun startActivityPurchased(productId: String) {
        val intent = Intent(this, MainActivity::class.java)
        if (productId == BillingConstants.SUBSCRIPTION_FREE_TRIAL) {
            if (isFromSettings || isPremiumFromMain) {
                finish()
            } else {
                intent.putExtra("premiumProductId", "free_trial")
                startActivity(intent)
                UserPrefsManager.isPremiumPurchased = false
                finish()
            }
        } else {
            billingManager.purchaseProduct(productId, this)
        }
    }
}
