package get_set;

/**
 * One private-menu item: its title, the page it opens (design layout, content type and value)
 * and its menu item id. Fields start as "" and stay so when the server sends "null" for them.
 */
public class Gridview_search {

    /**
     * Fields default to "" rather than null, so a getter on a field never assigned returns an
     * empty string.
     */
    public String content_type_id = "";
    public String content_type_value = "";
    public String design_layout_id = "";
    /**
     * No setter exists for ProductId, so it is set through the public field.
     */
    public String ProductId = "";
    public String Product_Name = "";

    public String getContent_type_id() {
        return content_type_id;
    }

    public void setContent_type_id(String content_type_id) {
        this.content_type_id = content_type_id;
    }

    public String getContent_type_value() {
        return content_type_value;
    }

    public void setContent_type_value(String content_type_value) {
        this.content_type_value = content_type_value;
    }

    public void setDesign_layout_id(String design_layout_id) {
        this.design_layout_id = design_layout_id;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }
}
