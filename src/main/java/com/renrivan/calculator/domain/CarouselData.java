/*
 * Plain holder for one banner: an id, the image resource its view shows, and a title. Carousel
 * reads the id and the image.
 */
package com.renrivan.calculator.domain;

/**
 * One banner of the home carousel.
 */
public class CarouselData {
    int id;
    int imageID;
    String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImageID() {
        return imageID;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
