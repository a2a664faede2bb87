// Stand-in for the CEMobile SDK (stubs/cemobile): reads and writes model members from and to JSON values
// (used by the generated json_models.cpp after json_models.h).
#pragma once
#include <nlohmann/json.hpp>
#include <string>

namespace CEMobileSDK {
using nlohmann::json;

inline long long jnumber(const json& v) {
    if (v.is_string()) return std::stoll(v.get<std::string>());
    if (v.is_boolean()) return v.get<bool>();
    return v.is_number() ? v.get<long long>() : 0;
}
inline void jread(const json& v, int& o) { o = (int) jnumber(v); }
inline void jread(const json& v, long long& o) { o = jnumber(v); }
inline void jread(const json& v, double& o) { o = v.is_string() ? std::stod(v.get<std::string>()) : v.is_number() ? v.get<double>() : 0; }
inline void jread(const json& v, bool& o) { o = v.is_string() ? v.get<std::string>() == "true" : jnumber(v) != 0; }
inline void jread(const json& v, CEString& o) {
    if (v.is_null()) o = CEString();
    else o.set(v.is_string() ? v.get<std::string>() : v.dump());
}
inline void jread(const json& v, StringWrapper& o) {
    if (v.is_string()) o.SetString(v.get<std::string>().c_str());
    else from_json(v, o);
}
template <class T> void jread(const json& v, T& o) { from_json(v, o); }
template <class T> void jread(const json& v, std::shared_ptr<T>& o) {
    if (v.is_null()) { o.reset(); return; }
    o = std::make_shared<T>();
    jread(v, *o);
}
template <class T> void jread(const json& v, std::vector<T>& o) {
    o.clear();
    if (!v.is_array()) return;
    for (const json& e : v) {
        o.emplace_back();
        jread(e, o.back());
    }
}

inline json jvalue(int v) { return v; }
inline json jvalue(long long v) { return v; }
inline json jvalue(bool v) { return v; }
inline json jvalue(double v) { return v; }
inline json jvalue(const CEString& v) { return v.null ? json() : json(v.s); }
inline json jvalue(const StringWrapper& v) { return v.GetString(); }
template <class T> json jvalue(const T& v) { json j = json::object(); to_json(j, v); return j; }
template <class T> json jvalue(const std::shared_ptr<T>& v) { return v ? jvalue(*v) : json(); }
template <class T> json jvalue(const std::vector<T>& v) {
    json a = json::array();
    for (const T& e : v) a.push_back(jvalue(e));
    return a;
}
template <class T> void jwrite(json& j, const char* key, const T& v) {
    json value = jvalue(v);
    if (!value.is_null()) j[key] = value;
}
}  // namespace CEMobileSDK
