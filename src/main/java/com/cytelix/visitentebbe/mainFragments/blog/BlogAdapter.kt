/*
 * Shows blog posts as a scrolling list, one row per post with its body, title, date and picture.
 * Each row's button opens BlogFullPreviewActivity, passing the whole post serialized to JSON under
 * the "blog" extra, so the preview screen receives the post itself rather than an id. The row
 * layout is inflated in onCreateViewHolder and filled by BlogHolder.bindViews in onBindViewHolder.
 */
package com.cytelix.visitentebbe.mainFragments.blog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.models.DataModel
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

/**
 * Keeps a reference to the list it is given and has no update method, so showing different posts
 * means attaching a new adapter.
 */
class BlogAdapter(val context: Context, val blogList: List<DataModel.Blog>): RecyclerView.Adapter<BlogAdapter.BlogHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogHolder {
       val view = LayoutInflater.from(context).inflate(R.layout.single_blog_item, parent, false)
        return BlogHolder(view)
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    override fun onBindViewHolder(holder: BlogHolder, position: Int) {
        val currentBlog = blogList[position]
        holder.bindViews(currentBlog)
    }
    inner class BlogHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Image and button are looked up once per holder; the three text views are looked up again
         * on every bind.
         */
        val blogImg =itemView.findViewById<RoundedImageView>(R.id.blog_image)
        val blogBtn = itemView.findViewById<MaterialButton>(R.id.blog_button)
        /**
         * Every row field is overwritten on each bind, so a recycled holder keeps nothing from its
         * previous post.
         */
        fun bindViews(blog: DataModel.Blog) {
            itemView.findViewById<TextView>(R.id.blog_body).text = blog.content
            itemView.findViewById<TextView>(R.id.blog_title).text = blog.title
            itemView.findViewById<TextView>(R.id.blog_date).text = blog.current_datetime
            // Picture links on the old host are rewritten to the current one
            Picasso.get().load(blog.picture.replace("http://legacy-host.example", "https://media-host.example")).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(blogImg)

            // The listener is replaced on every bind and captures this call's blog, so a recycled
            // row opens the post it now shows.
            blogBtn.setOnClickListener {
                // The receiving activity must read the "blog" extra as JSON in the shape of
                // DataModel.Blog.
                context.startActivity(Intent(context, BlogFullPreviewActivity::class.java).putExtra("blog", Gson().toJson(blog)))
            }
        }
    }
}
