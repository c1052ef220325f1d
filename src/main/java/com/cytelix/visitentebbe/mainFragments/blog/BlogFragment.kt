/*
 * Fetches all blog posts from the server and shows them with BlogAdapter, caching each non-empty
 * result in AppPreferences. When the request fails, it shows the cached posts instead. Loading
 * runs when the view is created and again on every pull-to-refresh, and the spinner is turned on
 * before each request and off in both callbacks.
 */
package com.cytelix.visitentebbe.mainFragments.blog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogFragment : Fragment() {
    lateinit var blogRv: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var prefs: AppPreferences


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_blog, container, false )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here instead of at construction because it needs the fragment's activity.
        prefs = AppPreferences(requireActivity())
        blogRv = view.findViewById(R.id.blog_rv)
        swipeRefreshLayout = view.findViewById(R.id.blog_swipe_layout)
        swipeRefreshLayout.setOnRefreshListener {
            displayBlog()
        }
        displayBlog()
    }
    private fun displayBlog() {
        swipeRefreshLayout.isRefreshing = true
        // The call is asynchronous, so the callbacks can arrive after the user has left the
        // screen.
        RetrofitClient().api?.getAllBlog()?.enqueue(object : Callback<List<DataModel.Blog>> {
            override fun onResponse(call: Call<List<DataModel.Blog>>, response: Response<List<DataModel.Blog>>) {
                // Skips all work once the fragment has no activity, since requireActivity would
                // throw there.
                if (activity != null) {
                    swipeRefreshLayout.isRefreshing = false
                    Log.d("TAG-blog", "onResponse: ${response.body()}")
                    // A null body, such as from an error response, or an empty list leaves both
                    // the cache and the list on screen unchanged.
                    if (response.body()?.isNotEmpty() == true){
                        // Saved before display so a later failure can fall back to the newest
                        // successful result.
                        prefs.saveBlogPosts(response.body()!!)
                        showBlogPosts(response.body()!!)
                    }

                }

            }

            override fun onFailure(call: Call<List<DataModel.Blog>>, t: Throwable) {
                if (activity != null) {
                    Toast.makeText(
                            requireActivity(),
                            "Connection Failed!! Pull to Refresh",
                            Toast.LENGTH_LONG
                    ).show()
                    swipeRefreshLayout.isRefreshing = false
                    // Reuses the cache written by the success path, so offline users see the last
                    // posts that loaded.
                    showBlogPosts(prefs.blogPosts)
                }
            }
        })
    }

    private fun showBlogPosts(list: List<DataModel.Blog>) {
        // Each call attaches a new adapter, replacing the whole list instead of updating rows.
        blogRv.adapter = BlogAdapter(requireActivity(), list)
    }

}
