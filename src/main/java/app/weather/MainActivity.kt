/*
 * Collects tab lists from MainViewModel, rebuilds the tab bar on every emission and shows the
 * first tab's page. tabViews holds one binding per tab in list order, which selectTab relies on
 * when it swaps icons.
 */
package app.weather

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.databinding.TabMainBinding

/**
 * Tab bar built from MainViewModel's tabs; the selected tab's page fills the container.
 */
class MainActivity : BaseActivity() {
    private var tabViews = emptyList<TabMainBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // On the main thread lifecycleScope starts this coroutine at once, so collect is already
        // subscribed when loadTabs() runs below.
        lifecycleScope.launch {
            viewModel.tabsFlow.collect { showTabs(it) }
        }
        viewModel.loadTabs()
    }

    private fun showTabs(tabs: List<TabItem>) {
        val tabBar = requireViewById<LinearLayout>(R.id.tabBar)
        tabBar.removeAllViews()
        tabViews = tabs.map { tab ->
            TabMainBinding.inflate(layoutInflater, tabBar, true).apply {
                tvTabItem.setText(tab.titleRes)
                // NORMAL hides the badge; HOT shows the hot badge and every other type shows the
                // new one.
                ivTabAdorn.visibility = if (tab.type == TabType.NORMAL) View.GONE else View.VISIBLE
                ivTabAdorn.setImageResource(if (tab.type == TabType.HOT) R.drawable.tab_badge_hot else R.drawable.tab_badge_new)
                // indexOf uses data-class equality, so of two equal TabItems a click always
                // selects the first.
                root.setOnClickListener { selectTab(tabs, tabs.indexOf(tab)) }
            }
        }
        // An empty list leaves the bar empty and the current page in place.
        if (tabs.isNotEmpty()) {
            selectTab(tabs, 0)
        }
    }

    private fun selectTab(tabs: List<TabItem>, selected: Int) {
        tabs.forEachIndexed { index, tab ->
            tabViews[index].ivTabItem.setImageResource(if (index == selected) tab.iconSelectedRes else tab.iconRes)
        }
        supportFragmentManager.beginTransaction().replace(R.id.pageContainer, tabs[selected].fragment).commit()
    }
}
