/*
 * Shows one blog post that arrives as JSON under the "blog" intent extra, then loads and posts
 * comments for it through the Retrofit API. onCreate decodes the post, fills in the title, date,
 * body and header image, and calls loadBlogComments. The comment button sends a new comment and
 * then calls loadBlogComments again, so the list is rebuilt from the server. The commentsPb
 * progress bar is shown before each request and hidden again in both callbacks. blog must be set
 * before either request runs, since both read blog.id.
 */
package com.cytelix.visitentebbe.mainFragments.blog

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityBlogFullPreviewBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlogFullPreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityBlogFullPreviewBinding;
    /**
     * Decoded from the "blog" extra in onCreate; the header views and both requests read it
     * afterwards.
     */
    lateinit var blog: DataModel.Blog;
    /**
     * Tells whether a user is stored, and supplies that user's id as the author of new comments.
     */
    lateinit var prefs: AppPreferences;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlogFullPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar has to become the action bar before supportActionBar is used below for the
        // Up button.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        prefs = AppPreferences(this);
        val gson = Gson();
        val data = intent?.extras?.getString("blog");
        // Gson fills DataModel.Blog by matching JSON keys to property names, which is why the
        // fields are snake_case such as current_datetime.
        blog = gson.fromJson(data, DataModel.Blog::class.java);
        // Show the Up button in the action bar.
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).title = "Blog"
        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener { view ->
            Snackbar.make(view, "Share Blog", Snackbar.LENGTH_LONG)
                    .setAction("Yes", null).show()
        }
        binding.content.prBlogBody.text = blog.content;
        binding.content.prBlogDate.text = blog.current_datetime;
        binding.content.prBlogTitle.text = blog.title;
        // Swaps the stored http host prefix for the https media host before loading. Both memory
        // policies make Picasso neither read nor write its memory cache for this image.
        Picasso.get().load(blog.picture.replace("http://legacy.example", "https://media.example")).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(binding.prBlogImage);

        loadBlogComments();
        binding.content.commentBtn.setOnClickListener {
            val comment = binding.content.commentEditTxt.text.toString().trim()
            // A comment that is empty after trimming, or a missing stored user, makes the tap do
            // nothing.
            if (comment.isNotEmpty() && !prefs.isUserEmpty()) {
                binding.content.commentsPb.visibility = View.VISIBLE;
                val api = RetrofitClient().api;
                // api is nullable, so the safe calls skip the request entirely when no api
                // instance is available.
                val call = api?.insertBlogComment(blog.id, comment, prefs.getUserDetails().id);
                call?.enqueue(object : Callback<List<DataModel.BlogComment>> {
                    override fun onFailure(call: Call<List<DataModel.BlogComment>>, t: Throwable) {
                        binding.content.commentsPb.visibility = View.GONE;
                        Log.d("commenting-e", t.message.toString())
                    }

                    override fun onResponse(call: Call<List<DataModel.BlogComment>>, response: Response<List<DataModel.BlogComment>>) {
                        Log.d("commenting-r", response.body().toString())
                        binding.content.commentsPb.visibility = View.GONE;
                        // Runs for any HTTP response whatever its status code, clearing the input
                        // and then refetching the whole comment list.
                        binding.content.commentEditTxt.text.clear();
                        loadBlogComments();
                    }
                });
            }
        }
    }

    /**
     * Each call fetches every comment for blog.id and installs a fresh BlogCommentAdapter. On
     * failure or a null body, the adapter already in place stays.
     */
    fun loadBlogComments() {
        binding.content.commentsPb.visibility = View.VISIBLE;
        val api = RetrofitClient().api;
        val call = api?.getAllBlogComments(blog.id);
        call?.enqueue(object : Callback<List<DataModel.BlogComment>> {
            override fun onFailure(call: Call<List<DataModel.BlogComment>>, t: Throwable) {
                Log.d("blog_comments", t.message.toString())
                binding.content.commentsPb.visibility = View.GONE;
            }

            override fun onResponse(call: Call<List<DataModel.BlogComment>>, response: Response<List<DataModel.BlogComment>>) {
                Log.d("blog_comments", response.body().toString());
                binding.content.commentsPb.visibility = View.GONE;
                // Retrofit gives a null body for non-2xx responses, so those leave the shown list
                // unchanged.
                if (response.body() != null) {
                    binding.content.blogCommentsRv.adapter = BlogCommentAdapter(this@BlogFullPreviewActivity, response.body()!!);
                }
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's Up arrow acts the same as the Back button.
            android.R.id.home -> {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
