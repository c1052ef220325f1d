/*
 * Binds a list of Car objects to rows of single_car_hire_layout that show the name, type, seat
 * count, owner and hire price, with the car photo loaded by Picasso behind a placeholder. Tapping
 * a row's detail layout starts CarHirePreviewDetailsActivity with nine extras. These include the
 * owner image, contact and location, which the row itself does not show.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.CarHirePreviewDetailsActivity;
import com.cytelix.visitentebbe.models.Car;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.CarHolder> {

    /**
     * Held by reference and used for inflation, Picasso loads and launching the detail screen.
     */
    Context context;
    List<Car> carList;

    public class CarHolder extends RecyclerView.ViewHolder {

        TextView name, type, seats, owner, price;
        RoundedImageView carImage;
        LinearLayout carDetailedLayout;

        public CarHolder(View itemView) {
            super(itemView);

            carDetailedLayout = itemView.findViewById(R.id.car_details_layout);
            name = itemView.findViewById(R.id.car_name);
            type = itemView.findViewById(R.id.car_type);
            seats = itemView.findViewById(R.id.car_seats);
            owner = itemView.findViewById(R.id.car_owner_name);
            price = itemView.findViewById(R.id.car_hire_price);
            carImage = itemView.findViewById(R.id.car_image);
        }
    }

    public CarAdapter(Context context, List<Car> carList) {
        this.context = context;
        this.carList = carList;
    }

    @Override
    public CarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarHolder(LayoutInflater.from(context).inflate(R.layout.single_car_hire_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CarHolder holder, int position) {

        final Car car = carList.get(position);

        holder.name.setText(car.getCarName());
        holder.type.setText(car.getCarType());
        // append adds the suffix after the seat text, so "4" is shown as "4 Seats". setText runs
        // first on each bind, so a recycled row does not pile up suffixes.
        holder.seats.setText(car.getCarSeats());
        holder.seats.append(" Seats");
        holder.owner.setText(car.getOwnerName());
        holder.price.setText(car.getCarHirePrice());

        // The placeholder drawable shows until the download finishes, and it also replaces the
        // previous car's photo in a recycled row.
        Picasso.get().load(car.getCarImage()).placeholder(R.drawable.car_image_placeholder).into(holder.carImage);

        holder.carDetailedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, CarHirePreviewDetailsActivity.class);
                // These are short keys such as "car", "car_img" and "owner_img", and the receiving
                // activity must read exactly these keys to get the values.
                intent.putExtra("car", car.getCarName());
                intent.putExtra("type", car.getCarType());
                intent.putExtra("seats", car.getCarSeats());
                intent.putExtra("car_img", car.getCarImage());
                intent.putExtra("price", car.getCarHirePrice());
                intent.putExtra("owner", car.getOwnerName());
                intent.putExtra("owner_img", car.getOwnerImage());
                intent.putExtra("contact", car.getOwnerContact());
                intent.putExtra("location", car.getOwnerLocation());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }
}
