/*
 * Holds a movie record that can nest: besides its own text fields it may hold a banner Movie and
 * lists of movies and themes, so one object can describe a whole group. Because the type is
 * Serializable, Java serialization also writes every nested Movie, and this works only if the
 * lists are serializable implementations.
 */
package com.yf.xw.bean;

import java.io.Serializable;
import java.util.List;

public class Movie implements Serializable {

    /**
     * Seven string fields share one declaration; only url has a setter, and the other six are read
     * through getters only.
     */
    private String brief, url, id, episode, grade, image_url, name;
    private int size;//大小
    private int tag;
    private int type;//item type

    /**
     * dividerType and type are separate ints with their own getters and setters, and nothing here
     * links them.
     */
    private int dividerType;//divider type
    /**
     * A Movie can reference other Movies here and in the lists below; toString walks these links,
     * so they must form a tree and not a cycle.
     */
    private Movie banner;//banner
    private List<Movie> movies;
    private List<Movie> themes;
    /**
     * isEmpty has the accessors isEmpty() and setEmpty, while length has only a getter here.
     */
    private boolean isEmpty;
    private int length;

    public Movie getBanner() {
        return banner;
    }

    public String getBrief() {
        return brief;
    }

    public int getDividerType() {
        return dividerType;
    }

    public String getEpisode() {
        return episode;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLength() {
        return length;
    }

    public List<Movie> getMovies() {
        return movies;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getTag() {
        return tag;
    }

    public List<Movie> getThemes() {
        return themes;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves out dividerType, isEmpty and length, and prints each nested Movie through its own
     * toString.
     */
    @Override
    public String toString() {
        return "Movie{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", brief='" + brief + '\'' +
                ", episode='" + episode + '\'' +
                ", image_url='" + image_url + '\'' +
                ", grade='" + grade + '\'' +
                ", size=" + size +
                ", tag=" + tag +
                ", type=" + type +
                ", banner=" + banner +
                ", movies=" + movies +
                ", themes=" + themes +
                '}';
    }
}
